// On each resume of the powered-on desktop, asks the car for the state of its lights (daytime running lights 10122,
// light status 30124); the answers come back through the car callbacks.
package com.priroria.desktop.ui.activity;

import com.priroria.desktop.App;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DelayKt;

public final class LightWrapper extends SuspendLambda implements Function1<Object, Object> {

    int label;

    static final long DELAY_MS = 0L;

    public LightWrapper(Continuation<? super LightWrapper> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new LightWrapper((Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Continuation) obj);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            if (DelayKt.delay(DELAY_MS, this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        App.Companion.dispatchRequest(10122, 0, "");
        App.Companion.dispatchRequest(30124, 0, "");
        return Unit.INSTANCE;
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((LightWrapper) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

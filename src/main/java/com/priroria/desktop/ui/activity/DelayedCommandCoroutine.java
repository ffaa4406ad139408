// At power-on, when the air-conditioning preset is to be applied, sends it to the car a few seconds after the start.
package com.priroria.desktop.ui.activity;

import com.priroria.desktop.utils.ConfigDefaults;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DelayKt;

public final class DelayedCommandCoroutine extends SuspendLambda implements Function1<Object, Object> {

    int label;

    /** Time for the car core to take commands after the start. */
    static final long DELAY_MS = 5000L;

    public DelayedCommandCoroutine(Continuation<? super DelayedCommandCoroutine> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new DelayedCommandCoroutine((Continuation) continuation);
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
        ConfigDefaults.applyAcDefaults();
        return Unit.INSTANCE;
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((DelayedCommandCoroutine) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

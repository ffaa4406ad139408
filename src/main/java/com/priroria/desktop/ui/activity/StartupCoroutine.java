// Coroutine task that runs the start-up check (StartupCheckTask.run) for MainActivity on the app scope.
package com.priroria.desktop.ui.activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class StartupCoroutine extends SuspendLambda implements Function1<Object, Object> {

    int label;

    final MainActivity activity;

    public StartupCoroutine(MainActivity mainActivity, Continuation<? super StartupCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new StartupCoroutine(this.activity, (Continuation) continuation);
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
            if (new StartupCheckTask(this.activity).run(this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((StartupCoroutine) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

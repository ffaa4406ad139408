package com.priroria.desktop.byd_listener;

import com.priroria.desktop.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

public final class DelayedBroadcastAction extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    int step;
    final /* synthetic */ AutoControlService service;
    final /* synthetic */ int arg;
    final /* synthetic */ String message;

    public DelayedBroadcastAction(AutoControlService service, int arg, String message, Continuation<? super DelayedBroadcastAction> continuation) {
        super(1, (Continuation) continuation);
        this.service = service;
        this.arg = arg;
        this.message = message;
    }

    @Override // suspendLambdas.SuspendLambda
    public final Continuation create(Continuation<?> completion) {
        return new DelayedBroadcastAction(service, arg, message, (Continuation) completion);
    }

    @Override // functions.Function1
    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((DelayedBroadcastAction) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspendLambdas.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (step != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        ResultKt.throwOnFailure(obj);
        try {
            // Lets the catch clause below compile although the call declares no checked exception
            if (false) {
                throw (InterruptedException) null;
            }
            AutoControlService.sendDelayedMessage(service, arg, message);
            return Unit.INSTANCE;
        } catch (InterruptedException e2) {
            throw new RuntimeException(e2);
        }
    }
}

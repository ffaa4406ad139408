package com.priroria.desktop.byd_listener;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.AppConfig;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.Boxing;

public final class RestartAppAction extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    int step;
    final /* synthetic */ AutoControlService service;

    public RestartAppAction(AutoControlService service, Continuation<? super RestartAppAction> continuation) {
        super(1, (Continuation) continuation);
        this.service = service;
    }

    @Override // suspendLambdas.SuspendLambda
    public final Continuation create(Continuation<?> completion) {
        return new RestartAppAction(service, (Continuation) completion);
    }

    @Override // functions.Function1
    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((RestartAppAction) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspendLambdas.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (step != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        ResultKt.throwOnFailure(obj);
        try {
            Runtime runtime = service.runtime;
            if (runtime != null) {
                Process exec = runtime.exec(StringDecoder.decode(new byte[]{}));
                if (exec != null) {
                    Boxing.boxInt(exec.waitFor());
                }
            }
            Runtime runtime2 = service.runtime;
            if (runtime2 != null) {
                Process exec2 = runtime2.exec(StringDecoder.decode(new byte[]{}));
                if (exec2 != null) {
                    Boxing.boxInt(exec2.waitFor());
                }
            }
            Runtime runtime3 = service.runtime;
            if (runtime3 != null) {
                Process exec3 = runtime3.exec(StringDecoder.decode(new byte[]{}));
                if (exec3 != null) {
                    Boxing.boxInt(exec3.waitFor());
                }
            }
            Runtime runtime4 = service.runtime;
            if (runtime4 != null) {
                Process exec4 = runtime4.exec("am start " + AppConfig.packageName + "/com.priroria.desktop.ui.activity.MainActivity");
                if (exec4 != null) {
                    Boxing.boxInt(exec4.waitFor());
                }
            }
            service.dateParityListener.dispatch(60082, StringDecoder.decode(new byte[]{}));
            return Unit.INSTANCE;
        } catch (Exception unused) {
            return Unit.INSTANCE;
        }
    }
}

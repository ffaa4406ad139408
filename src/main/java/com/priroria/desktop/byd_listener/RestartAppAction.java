package com.priroria.desktop.byd_listener;

import com.bumptech.glide.d_2;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.AppConfig;
import functions.Function1;
import continuations.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import suspendLambdas.SuspendLambda;
import kotlinValues.ResultFailure;
import kotlinValues.UnitValue;

public final class RestartAppAction extends SuspendLambda implements Function1<Continuation<? super UnitValue>, Object> {
    int step;
    final /* synthetic */ AutoControlService service;

    public RestartAppAction(AutoControlService service, Continuation<? super RestartAppAction> continuation) {
        super(1, (Continuation) continuation);
        this.service = service;
    }

    @Override // suspendLambdas.SuspendLambda
    public final Continuation<UnitValue> create(Continuation<?> completion) {
        return new RestartAppAction(service, (Continuation) completion);
    }

    @Override // functions.Function1
    public final Object invoke(Continuation<? super UnitValue> continuation) {
        return ((RestartAppAction) create(continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override // suspendLambdas.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (step != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        ResultFailure.throwOnFailure(obj);
        try {
            Runtime runtime = service.runtime;
            if (runtime != null) {
                Process exec = runtime.exec(StringDecoder.decode(new byte[]{}));
                if (exec != null) {
                    d_2.c(exec.waitFor());
                }
            }
            Runtime runtime2 = service.runtime;
            if (runtime2 != null) {
                Process exec2 = runtime2.exec(StringDecoder.decode(new byte[]{}));
                if (exec2 != null) {
                    d_2.c(exec2.waitFor());
                }
            }
            Runtime runtime3 = service.runtime;
            if (runtime3 != null) {
                Process exec3 = runtime3.exec(StringDecoder.decode(new byte[]{}));
                if (exec3 != null) {
                    d_2.c(exec3.waitFor());
                }
            }
            Runtime runtime4 = service.runtime;
            if (runtime4 != null) {
                Process exec4 = runtime4.exec("am start " + AppConfig.packageName + "/com.priroria.desktop.ui.activity.MainActivity");
                if (exec4 != null) {
                    d_2.c(exec4.waitFor());
                }
            }
            service.dateParityListener.dispatch(60082, StringDecoder.decode(new byte[]{}));
            return UnitValue.INSTANCE;
        } catch (Exception unused) {
            return UnitValue.INSTANCE;
        }
    }
}

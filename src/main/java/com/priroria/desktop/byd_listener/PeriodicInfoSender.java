package com.priroria.desktop.byd_listener;

import android.content.Context;
import android.os.AutoContainerManager;
import com.bumptech.glide.d_2;
import com.priroria.desktop.StringDecoder;
import functions.Function1;
import continuations.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import suspendLambdas.SuspendLambda;
import kotlinValues.ResultFailure;
import kotlinValues.UnitValue;

public final class PeriodicInfoSender extends SuspendLambda implements Function1<Continuation<? super UnitValue>, Object> {
    Object savedManager;
    int step;
    final /* synthetic */ int state;
    final /* synthetic */ AutoControlService service;

    public PeriodicInfoSender(AutoControlService service, int state, Continuation<? super PeriodicInfoSender> continuation) {
        super(1, (Continuation) continuation);
        this.service = service;
        this.state = state;
    }

    @Override // suspendLambdas.SuspendLambda
    public final Continuation<UnitValue> create(Continuation<?> completion) {
        return new PeriodicInfoSender(service, state, (Continuation) completion);
    }

    @Override // functions.Function1
    public final Object invoke(Continuation<? super UnitValue> continuation) {
        return ((PeriodicInfoSender) create(continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override // suspendLambdas.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resumes after the delay that was pending when the coroutine last suspended
        int resumeStep = step;
        AutoContainerManager manager;
        if (resumeStep == 0) {
            ResultFailure.throwOnFailure(obj);
            manager = null;
        } else if (resumeStep == 1 || resumeStep == 2 || resumeStep == 3) {
            manager = (AutoContainerManager) this.savedManager;
        } else {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        try {
            if (resumeStep == 0) {
                Context context = service.context;
                manager = context != null ? (AutoContainerManager) context.getSystemService(StringDecoder.decode(new byte[]{})) : null;
                if (manager == null) {
                    return UnitValue.INSTANCE;
                }
                if (state == 1) {
                    this.savedManager = manager;
                    this.step = 1;
                    if (d_2.q(1100L, this) == coroutineSingleton) {
                        return coroutineSingleton;
                    }
                }
            } else {
                ResultFailure.throwOnFailure(obj);
            }
            if (resumeStep <= 1) {
                if (resumeStep == 1 || state == 1) {
                    manager.sendInfo(1000, 18, "");
                }
                int i2 = state;
                if (i2 != 2 && i2 != 3) {
                    return UnitValue.INSTANCE;
                }
                Runtime runtime = service.runtime;
                if (runtime != null) {
                    Process exec = runtime.exec(StringDecoder.decode(new byte[]{}));
                    if (exec != null) {
                        d_2.c(exec.waitFor());
                    }
                }
                this.savedManager = manager;
                this.step = 2;
                if (d_2.q(2100L, this) == coroutineSingleton) {
                    return coroutineSingleton;
                }
            }
            if (resumeStep <= 2) {
                manager.sendInfo(1000, state == 2 ? 17 : 16, "");
                this.savedManager = manager;
                this.step = 3;
                if (d_2.q(3100L, this) == coroutineSingleton) {
                    return coroutineSingleton;
                }
            }
            manager.sendInfo(1000, 35, "");
            return UnitValue.INSTANCE;
        } catch (Exception unused) {
            return UnitValue.INSTANCE;
        }
    }
}

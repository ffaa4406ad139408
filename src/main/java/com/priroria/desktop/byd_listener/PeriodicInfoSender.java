package com.priroria.desktop.byd_listener;

import android.content.Context;
import android.os.AutoContainerManager;
import com.priroria.desktop.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlinx.coroutines.DelayKt;

public final class PeriodicInfoSender extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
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
    public final Continuation create(Continuation<?> completion) {
        return new PeriodicInfoSender(service, state, (Continuation) completion);
    }

    @Override // functions.Function1
    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((PeriodicInfoSender) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspendLambdas.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resumes after the delay that was pending when the coroutine last suspended
        int resumeStep = step;
        AutoContainerManager manager;
        if (resumeStep == 0) {
            ResultKt.throwOnFailure(obj);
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
                    return Unit.INSTANCE;
                }
                if (state == 1) {
                    this.savedManager = manager;
                    this.step = 1;
                    if (DelayKt.delay(1100L, this) == coroutineSingleton) {
                        return coroutineSingleton;
                    }
                }
            } else {
                ResultKt.throwOnFailure(obj);
            }
            if (resumeStep <= 1) {
                if (resumeStep == 1 || state == 1) {
                    manager.sendInfo(1000, 18, "");
                }
                int i2 = state;
                if (i2 != 2 && i2 != 3) {
                    return Unit.INSTANCE;
                }
                Runtime runtime = service.runtime;
                if (runtime != null) {
                    Process exec = runtime.exec(StringDecoder.decode(new byte[]{}));
                    if (exec != null) {
                        Boxing.boxInt(exec.waitFor());
                    }
                }
                this.savedManager = manager;
                this.step = 2;
                if (DelayKt.delay(2100L, this) == coroutineSingleton) {
                    return coroutineSingleton;
                }
            }
            if (resumeStep <= 2) {
                manager.sendInfo(1000, state == 2 ? 17 : 16, "");
                this.savedManager = manager;
                this.step = 3;
                if (DelayKt.delay(3100L, this) == coroutineSingleton) {
                    return coroutineSingleton;
                }
            }
            manager.sendInfo(1000, 35, "");
            return Unit.INSTANCE;
        } catch (Exception unused) {
            return Unit.INSTANCE;
        }
    }
}

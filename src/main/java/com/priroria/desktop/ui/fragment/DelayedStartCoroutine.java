package com.priroria.desktop.ui.fragment;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.CoreHolder;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

// 协程挂起函数体：延迟4000ms后启动核心模块
public final class DelayedStartCoroutine extends SuspendLambda implements Function1<Object, Object> {
    int label;

    public DelayedStartCoroutine(Continuation<? super DelayedStartCoroutine> cont) {
        super(1, (Continuation) cont);
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new DelayedStartCoroutine((Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return this.invoke((Continuation) obj);
    }

    // 首次调用先挂起延迟，恢复后启动
    @Override
    public final Object invokeSuspend(Object resultAny) {
        CoroutineSingletons suspendedToken = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = this.label;

        if (step != 0) {
            // 延迟恢复后检查结果
            if (step == 1) {
                ResultKt.throwOnFailure(resultAny);
            } else {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
        } else {
            // 检查结果，然后延迟4000ms
            ResultKt.throwOnFailure(resultAny);
            this.label = 1; // 切换到延迟恢复状态
            if (kotlinx.coroutines.DelayKt.delay(4000L, this) == suspendedToken) {
                return suspendedToken; // 延迟期间挂起
            }
        }

        // 延迟完成后调用单例启动方法
        CoreHolder.instance.getClass();
        CoreHolder container = CoreHolder.AppHolder.get();
        container.start();

        return Unit.INSTANCE;
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((DelayedStartCoroutine) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

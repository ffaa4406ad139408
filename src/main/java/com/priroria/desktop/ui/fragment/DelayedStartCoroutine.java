package com.priroria.desktop.ui.fragment;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.CoreHolder;

import functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinValues.ResultFailure;
import kotlinValues.UnitValue;

import v4.Continuation;

import w4.SuspendLambda;

// 协程挂起函数体：延迟4000ms后启动核心模块
public final class DelayedStartCoroutine extends SuspendLambda implements Function1 {
    int label;

    public DelayedStartCoroutine(Continuation<? super DelayedStartCoroutine> cont) {
        super(1, cont);
    }

    @Override
    public final Continuation<UnitValue> create(Continuation<?> continuation) {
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
                ResultFailure.throwOnFailure(resultAny);
            } else {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
        } else {
            // 检查结果，然后延迟4000ms
            ResultFailure.throwOnFailure(resultAny);
            this.label = 1; // 切换到延迟恢复状态
            if (com.bumptech.glide.d_2.q(4000L, this) == suspendedToken) {
                return suspendedToken; // 延迟期间挂起
            }
        }

        // 延迟完成后调用单例启动方法
        CoreHolder.instance.getClass();
        CoreHolder container = CoreHolder.AppHolder.get();
        container.start();

        return UnitValue.INSTANCE;
    }

    public final Object invoke(Continuation<? super UnitValue> continuation) {
        return ((DelayedStartCoroutine) this.create(continuation)).invokeSuspend(UnitValue.INSTANCE);
    }
}

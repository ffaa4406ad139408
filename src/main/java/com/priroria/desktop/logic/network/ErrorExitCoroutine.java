package com.priroria.desktop.logic.network;

import android.os.Process;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.logic.network.gson.DataResponse;
import com.priroria.desktop.utils.ProcessExitRecorder;

import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.DelayKt;

// 延迟一秒后记录错误信息并结束当前进程
public final class ErrorExitCoroutine extends SuspendLambda implements Function1<Object, Object> {
    int label;
    final DataResponse<Object> dataResponse;


    public ErrorExitCoroutine(DataResponse<Object> response, Continuation<? super ErrorExitCoroutine> continuation) {
        super(1, (Continuation) continuation);
        dataResponse = response;
    }

    @Override
    final public Continuation create(Continuation<?> continuation) {
        return new ErrorExitCoroutine(dataResponse, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object continuation) {
        return invoke((Continuation) continuation);
    }

    @Override
    final public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // 延迟指定毫秒数
                long delayMillis = 1000;
                if (DelayKt.delay(delayMillis, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }


        // 记录退出日志
        ProcessExitRecorder.recordProcessExit(StringDecoder.decode(new byte[]{}), "message=" + dataResponse.getMsg() + " errorMessage=" + dataResponse.getErrorMsg());
        // 强制杀死当前的进程
        Process.killProcess(Process.myPid());
        // 然后退出虚拟机
        System.exit(0);

        throw new RuntimeException(StringDecoder.decode(new byte[]{}));
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((ErrorExitCoroutine) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

package com.priroria.desktop.logic.network;

import android.os.Process;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.logic.network.gson.DataResponse;
import com.priroria.desktop.utils.ProcessExitRecorder;

import E4.UnaryFunction;

import r4.ResultFailure;
import r4.UnitValue;

import v4.CoroutineContinuation;

import w4.SuspendLambdaBase;

// 延迟一秒后记录错误信息并结束当前进程
public final class ErrorExitCoroutine extends SuspendLambdaBase implements UnaryFunction {
    int label;
    final DataResponse<Object> dataResponse;


    public ErrorExitCoroutine(DataResponse<Object> response, CoroutineContinuation<? super ErrorExitCoroutine> continuation) {
        super(1, (CoroutineContinuation) continuation);
        dataResponse = response;
    }

    @Override
    final public CoroutineContinuation<UnitValue> create(CoroutineContinuation<?> continuation) {
        return new ErrorExitCoroutine(dataResponse, (CoroutineContinuation) continuation);
    }

    @Override
    public Object invoke(Object continuation) {
        return invoke((CoroutineContinuation) continuation);
    }

    @Override
    final public Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.a_2 suspended = kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED;

        switch (label) {
            case 0:
                ResultFailure.throwOnFailure(result);
                label = 1;
                // 延迟指定毫秒数
                long delayMillis = 1000;
                if (com.bumptech.glide.d_2.q(delayMillis, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultFailure.throwOnFailure(result);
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

    public final Object invoke(CoroutineContinuation<? super UnitValue> continuation) {
        return ((ErrorExitCoroutine) create(continuation)).invokeSuspend(UnitValue.INSTANCE);
    }
}

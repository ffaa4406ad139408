package com.priroria.desktop.logic.network;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CancelledContinuation;

import kotlin.Unit;

import retrofit2.Call;

public final class CallCancelHandler implements Function1 {
    public final int kind;
    public final CancellableContinuationImpl continuation;
    public final Call call;

    public CallCancelHandler(CancellableContinuationImpl continuation, Call call, int kind) {
        this.kind = kind;
        this.continuation = continuation;
        this.call = call;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                // 协程已被取消时，同时取消对应的网络请求
                Object v = this.continuation.getState$kotlinx_coroutines_core();
                if (!((v instanceof CancelledContinuation) || this.continuation.isCancelled())) {
                    return Unit.INSTANCE;
                }
                this.call.cancel();
                return Unit.INSTANCE;
            }
            default: {
                Object v = this.continuation.getState$kotlinx_coroutines_core();
                if (!((v instanceof CancelledContinuation) || this.continuation.isCancelled())) {
                    return Unit.INSTANCE;
                }
                this.call.cancel();
                return Unit.INSTANCE;
            }
        }
    }

}

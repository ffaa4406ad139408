package com.priroria.desktop.logic.network;

import E4.UnaryFunction;

import kotlinx.coroutines.q_2;
import kotlinx.coroutines.s_2;
import kotlinx.coroutines.t0_2;

import r4.UnitValue;

import retrofit2.D_2;

public final class CallCancelHandler implements UnaryFunction {
    public final int kind;
    public final q_2 continuation;
    public final D_2 call;

    public CallCancelHandler(q_2 continuation, D_2 call, int kind) {
        this.kind = kind;
        this.continuation = continuation;
        this.call = call;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                // 协程已被取消时，同时取消对应的网络请求
                Object v = this.continuation.v();
                if (!((v instanceof s_2) || ((v instanceof t0_2.c_2) && ((t0_2.c_2) v).c()))) {
                    return UnitValue.INSTANCE;
                }
                this.call.cancel();
                return UnitValue.INSTANCE;
            }
            default: {
                Object v = this.continuation.v();
                if (!((v instanceof s_2) || ((v instanceof t0_2.c_2) && ((t0_2.c_2) v).c()))) {
                    return UnitValue.INSTANCE;
                }
                this.call.cancel();
                return UnitValue.INSTANCE;
            }
        }
    }

}

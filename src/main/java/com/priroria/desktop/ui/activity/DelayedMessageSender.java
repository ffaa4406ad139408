package com.priroria.desktop.ui.activity;

import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DelayedMessageSender extends w4.j_2 implements E4.l_2 {
    int label;
    final String state;

    public DelayedMessageSender(String str, v4.e_2<? super DelayedMessageSender> continuation) {
        super(1, (v4.e_2) continuation);
        this.state = str;
    }

    @Override
    public final v4.e_2<r4.v_2> create(v4.e_2<?> continuation) {
        return new DelayedMessageSender(this.state, (v4.e_2) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((v4.e_2) obj);
    }

    public final Object invoke(v4.e_2<? super r4.v_2> continuation) {
        return ((DelayedMessageSender) create(continuation)).invokeSuspend(r4.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            try {
                // Never runs; lets Java accept the InterruptedException handler.
                if (false) {
                    throw (InterruptedException) null;
                }
                r4.n_2.b(obj);
            } catch (InterruptedException unused) {
                return r4.v_2.a;
            }
        } else {
            r4.n_2.b(obj);
            try {
                if (false) {
                    throw (InterruptedException) null;
                }
                this.label = 1;
                if (com.bumptech.glide.d_2.q(5000L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (InterruptedException unused) {
                return r4.v_2.a;
            }
        }
        try {
            if (false) {
                throw (InterruptedException) null;
            }
            App.Companion.dispatchRequest(6007, Integer.parseInt(this.state), "");
        } catch (InterruptedException unused) {
        }
        return r4.v_2.a;
    }
}

package com.priroria.desktop.ui.activity;

import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DelayedMessageSender extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    int label;
    final String state;

    public DelayedMessageSender(String str, kotlin.coroutines.Continuation<? super DelayedMessageSender> continuation) {
        super(1, (kotlin.coroutines.Continuation) continuation);
        this.state = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation<?> continuation) {
        return new DelayedMessageSender(this.state, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((kotlin.coroutines.Continuation) obj);
    }

    public final Object invoke(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return ((DelayedMessageSender) create((kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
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
                kotlin.ResultKt.throwOnFailure(obj);
            } catch (InterruptedException unused) {
                return kotlin.Unit.INSTANCE;
            }
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            try {
                if (false) {
                    throw (InterruptedException) null;
                }
                this.label = 1;
                if (kotlinx.coroutines.DelayKt.delay(5000L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (InterruptedException unused) {
                return kotlin.Unit.INSTANCE;
            }
        }
        try {
            if (false) {
                throw (InterruptedException) null;
            }
            App.Companion.dispatchRequest(6007, Integer.parseInt(this.state), "");
        } catch (InterruptedException unused) {
        }
        return kotlin.Unit.INSTANCE;
    }
}

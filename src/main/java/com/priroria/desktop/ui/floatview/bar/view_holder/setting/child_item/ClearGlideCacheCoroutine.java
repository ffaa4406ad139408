package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import android.os.Looper;
import android.view.View;

import com.bumptech.glide.Glide;
import com.priroria.desktop.StringDecoder;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ClearGlideCacheCoroutine extends SuspendLambda implements Function1<Object, Object> {
    final View view;
    int label;

    public ClearGlideCacheCoroutine(View view, Continuation<? super ClearGlideCacheCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.view = view;
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new ClearGlideCacheCoroutine(this.view, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Continuation<? super Unit>) obj);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            Glide glide = Glide.get(this.view.getContext());
            glide.getClass();
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalArgumentException("You must call this method on a background thread");
            }
            // Clears Glide's disk cache
            glide.clearDiskCache();
            return Unit.INSTANCE;
        }
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((ClearGlideCacheCoroutine) create((Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import android.os.Looper;
import android.view.View;

import com.bumptech.glide.Glide;
import com.priroria.desktop.StringDecoder;

import continuation.Continuation;
import functions.Function1;
import imageutils.GlideBitmapPool;
import kotlinValues.ResultFailure;
import kotlinValues.UnitValue;
import lambdas.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ClearGlideCacheCoroutine extends SuspendLambda implements Function1 {
    final View view;
    int label;

    public ClearGlideCacheCoroutine(View view, Continuation<? super ClearGlideCacheCoroutine> continuation) {
        super(1, continuation);
        this.view = view;
    }

    @Override
    public final Continuation<UnitValue> create(Continuation<?> continuation) {
        return new ClearGlideCacheCoroutine(this.view, continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Continuation<? super UnitValue>) obj);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultFailure.throwOnFailure(obj);
            Glide glide = Glide.get(this.view.getContext());
            glide.getClass();
            char[] bufferChars = GlideBitmapPool.bufferChars;
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalArgumentException("You must call this method on a background thread");
            }
            // Clears Glide's disk cache
            glide.a.f.a().clear();
            return UnitValue.INSTANCE;
        }
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
    }

    public final Object invoke(Continuation<? super UnitValue> continuation) {
        return ((ClearGlideCacheCoroutine) create((Continuation<?>) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }
}

package com.priroria.desktop.utils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import app.tasks.StringFormatter;

public final class SetNavigationVolumeTask extends SuspendLambda implements Function1<Object, Object> {
    final int $volume;
    int label;

    public SetNavigationVolumeTask(int i, Continuation<? super SetNavigationVolumeTask> continuation) {
        super(1, (Continuation) continuation);
        this.$volume = i;
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new SetNavigationVolumeTask(this.$volume, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Continuation) obj);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            throw new IllegalStateException(com.priroria.desktop.StringDecoder.decode(new byte[]{}));
        }
        ResultKt.throwOnFailure(obj);
        try {
            AccessibilityHelper.execShell("media volume --show --stream 14 --set " + this.$volume);
        } catch (Throwable th) {
            StringFormatter.logError("Failed to setNavigationVolume volume", com.priroria.desktop.StringDecoder.decode(new byte[]{}), th);
        }
        return Unit.INSTANCE;
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((SetNavigationVolumeTask) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

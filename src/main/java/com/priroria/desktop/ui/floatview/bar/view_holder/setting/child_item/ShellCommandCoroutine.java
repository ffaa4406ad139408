package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import kotlin.jvm.functions.Function1;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.AppConfig;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import o3.MessageChannel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShellCommandCoroutine extends SuspendLambda implements Function1<Object, Object> {
    int label;

    public ShellCommandCoroutine(Continuation<? super ShellCommandCoroutine> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new ShellCommandCoroutine((Continuation) continuation);
    }

    @Override
    public Object invoke(Object object) {
        return this.invoke((Continuation<? super Unit>) object);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(object);
            String shellStr = AppConfig.shellCommand;
            MessageChannel.init();
            MessageChannel.connection.send(0, shellStr);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((ShellCommandCoroutine)this.create(continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

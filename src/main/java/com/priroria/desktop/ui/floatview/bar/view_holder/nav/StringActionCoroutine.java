package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import com.priroria.desktop.utils.SettingBackupDefaults;

import o3.MessageChannel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/** Sends one shell command over the message channel (the music item's media key); does nothing while the channel is down. */
public final class StringActionCoroutine extends SuspendLambda implements Function1<Object, Object> {
    int label;
    final String command;

    public StringActionCoroutine(String command, Continuation<? super StringActionCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.command = command;
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new StringActionCoroutine(command, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return this.invoke((Continuation<? super Unit>) obj);
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((StringActionCoroutine) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MessageChannel messageChannel = SettingBackupDefaults.messageChannel;
        if (messageChannel.isAvailable()) {
            messageChannel.request(0, command);
        }
        return Unit.INSTANCE;
    }
}

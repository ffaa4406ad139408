package com.priroria.desktop.ui.floatview.bar.view_holder;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.AppConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import o3.MessageChannel;

public final class UninstallAppCoroutine extends SuspendLambda implements Function1<Object, Object> {
    int label;

    public UninstallAppCoroutine(Continuation<? super UninstallAppCoroutine> $completion2) {
        super(1, (Continuation) $completion2);
    }

    @Override
    public final Continuation create(Continuation<?> completion) {
        return new UninstallAppCoroutine((Continuation) completion);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Continuation) o);
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((UninstallAppCoroutine) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                try {
                    // uninstall this package through the command channel, or just exit without it
                    MessageChannel.ensureStarted();
                    MessageChannel messageChannel = MessageChannel.messageChannel;
                    if (messageChannel.isReady()) {
                        messageChannel.send(0, "pm uninstall " + AppConfig.packageName);
                    } else {
                        System.exit(0);
                    }
                } catch (Exception e) {
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
    }
}

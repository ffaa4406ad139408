package com.priroria.desktop.broadcast_receiver;

import kotlin.jvm.functions.Function1;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.AccessibilityHelper;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.SettingBackupDefaults;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.DelayKt;

public final class DelayedCheckCoroutine extends SuspendLambda implements Function1<Object, Object> {
    int label;

    public DelayedCheckCoroutine(Continuation<? super DelayedCheckCoroutine> completion) {
        super(1, (Continuation) completion);
    }

    @Override
    public final Continuation create(Continuation<?> completion) {
        return new DelayedCheckCoroutine((Continuation) completion);
    }

    @Override
    public Object invoke(Object completion) {
        return invoke((Continuation) completion);
    }

    public final Object invoke(Continuation<? super Unit> completion) {
        return ((DelayedCheckCoroutine) create(completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                if (!AccessibilityHelper.INSTANCE.isEnabled()) {
                    return Unit.INSTANCE;
                }
                // The stored delay is in seconds
                long delayTime = Long.parseLong(KvStore.getString(StringDecoder.decode(new byte[]{}))) * 1000;
                this.label = 1;
                if (DelayKt.delay(delayTime, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        AccessibilityHelper.INSTANCE.trigger(0,
                StringDecoder.decode(new byte[]{}));
        return Unit.INSTANCE;
    }
}

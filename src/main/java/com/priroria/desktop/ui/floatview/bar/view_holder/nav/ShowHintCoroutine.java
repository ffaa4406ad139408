package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import android.text.TextUtils;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.utils.SettingBackupDefaults;

import org.greenrobot.eventbus.EventBus;

import o3.MessageChannel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ShowHintCoroutine extends SuspendLambda implements Function1<Object, Object> {
    Object cachedText;
    int label;
    final MusicNavViewHolder holder;

    public ShowHintCoroutine(MusicNavViewHolder musicNavViewHolder, Continuation<? super ShowHintCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.holder = musicNavViewHolder;
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new ShowHintCoroutine(holder, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return this.invoke((Continuation<? super Unit>) obj);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                MessageChannel messageChannel = SettingBackupDefaults.messageChannel;
                if (!messageChannel.isAvailable()) {
                    return Unit.INSTANCE;
                }
                String output = messageChannel.request(0, StringDecoder.decode(new byte[]{}));
                StringDecoder.decode(new byte[]{});
                SettingBackupDefaults logUtils = SettingBackupDefaults.INSTANCE;
                if (!TextUtils.isEmpty(output)) {
                    StringDecoder.decode(new byte[]{});
                    this.holder.getClass();
                    EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
                    return Unit.INSTANCE;
                }
                messageChannel.request(0, StringDecoder.decode(new byte[]{}));
                this.cachedText = null;
                this.label = 1;
                if (kotlinx.coroutines.DelayKt.delay(3000L, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                String cached = (String) this.cachedText;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        StringDecoder.decode(new byte[]{});
        StringDecoder.decode(new byte[]{});
        SettingBackupDefaults logUtils = SettingBackupDefaults.INSTANCE;
        SettingBackupDefaults.messageChannel.request(0, StringDecoder.decode(new byte[]{}));
        if (!this.holder.isPlaying) {
            EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
        }
        return Unit.INSTANCE;
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((ShowHintCoroutine) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

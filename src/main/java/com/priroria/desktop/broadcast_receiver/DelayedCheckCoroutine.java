package com.priroria.desktop.broadcast_receiver;

import E4.l_2;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.AccessibilityHelper;
import com.priroria.desktop.utils.AdbUtils;
import com.priroria.desktop.utils.SettingBackupDefaults;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import r4.n_2;
import r4.v_2;

import v4.e_2;

import w4.j_2;

public final class DelayedCheckCoroutine extends j_2 implements l_2 {
    int label;

    public DelayedCheckCoroutine(e_2<? super DelayedCheckCoroutine> completion) {
        super(1, (e_2) completion);
    }

    @Override
    public final e_2<v_2> create(e_2<?> completion) {
        return new DelayedCheckCoroutine((e_2) completion);
    }

    @Override
    public Object invoke(Object completion) {
        return invoke((e_2) completion);
    }

    public final Object invoke(e_2<? super v_2> completion) {
        return ((DelayedCheckCoroutine) create(completion)).invokeSuspend(v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                n_2.b($result);
                if (!AccessibilityHelper.INSTANCE.isEnabled()) {
                    return v_2.a;
                }
                // The stored delay is in seconds
                long delayTime = Long.parseLong(AdbUtils.getString(StringDecoder.decode(new byte[]{}))) * 1000;
                this.label = 1;
                if (com.bumptech.glide.d_2.q(delayTime, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                n_2.b($result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        AccessibilityHelper.INSTANCE.trigger(0,
                StringDecoder.decode(new byte[]{}));
        return v_2.a;
    }
}

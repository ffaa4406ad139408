package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import com.priroria.desktop.R;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.AccessibilityHelper;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import o3.MessageChannel;
import unnamed.UiUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShowWarningIfEnabledCoroutine extends SuspendLambda implements Function1<Object, Object> {
    int label;

    public ShowWarningIfEnabledCoroutine(Continuation<? super ShowWarningIfEnabledCoroutine> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new ShowWarningIfEnabledCoroutine((Continuation) continuation);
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
            MessageChannel channel = AccessibilityHelper.channel;
            if (channel.isReady()) {
                String str = StringDecoder.decode(new byte[]{});
                channel.send(0, str);
                UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.developer_option_service_turned_on_toast));
            }
            return Unit.INSTANCE;
        }
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((ShowWarningIfEnabledCoroutine) create((Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

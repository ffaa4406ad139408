package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import com.priroria.desktop.R;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.AccessibilityHelper;

import continuation.Continuation;
import functions.Function1;
import kotlinValues.ResultFailure;
import kotlinValues.UnitValue;
import lambdas.SuspendLambda;
import messaging.MessageChannel;
import unnamed.UiUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShowWarningIfEnabledCoroutine extends SuspendLambda implements Function1 {
    int label;

    public ShowWarningIfEnabledCoroutine(Continuation<? super ShowWarningIfEnabledCoroutine> continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation<UnitValue> create(Continuation<?> continuation) {
        return new ShowWarningIfEnabledCoroutine(continuation);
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
            MessageChannel channel = AccessibilityHelper.channel;
            if (channel.isReady()) {
                String str = StringDecoder.decode(new byte[]{});
                channel.send(0, str);
                UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.developer_option_service_turned_on_toast));
            }
            return UnitValue.INSTANCE;
        }
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
    }

    public final Object invoke(Continuation<? super UnitValue> continuation) {
        return ((ShowWarningIfEnabledCoroutine) create((Continuation<?>) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }
}

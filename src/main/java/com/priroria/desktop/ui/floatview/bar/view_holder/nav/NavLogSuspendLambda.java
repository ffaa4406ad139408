package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.AccessibilityHelper;

import o3.MessageChannel;

public final class NavLogSuspendLambda extends SuspendLambda implements Function1<Object, Object> {

    int label;

    public NavLogSuspendLambda(Continuation<? super NavLogSuspendLambda> $completion) {
        super(1, (Continuation) $completion);
    }

    @Override
    public final Continuation create(Continuation<?> $completion) {
        return (Continuation) new NavLogSuspendLambda((Continuation) $completion);
    }

    @Override
    public Object invoke(Object $completion) {
        return invoke((Continuation) $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0 -> {
                ResultKt.throwOnFailure($result);
                MessageChannel messageChannel = AccessibilityHelper.messageChannel;
                if (messageChannel.isReady()) {
                    messageChannel.send(0, StringDecoder.decode(new byte[]{}));
                }
                return Unit.INSTANCE;
            }


        }
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
    }

    public final Object invoke(Continuation<? super Unit> $completion) {
        return ((NavLogSuspendLambda) create($completion)).invokeSuspend(Unit.INSTANCE);
    }
}

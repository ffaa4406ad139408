package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import E4.Function1;
import com.priroria.desktop.StringDecoder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import o3.MessageChannel;
import r4.ResultFailure;
import r4.UnitValue;
import v4.Continuation;
import w4.SuspendLambda;

public final class SecondaryCommandCoroutine extends SuspendLambda implements Function1 {
    int label;

    public SecondaryCommandCoroutine(Continuation<? super SecondaryCommandCoroutine> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public final Continuation<UnitValue> create(Continuation<?> continuation) {
        return new SecondaryCommandCoroutine((Continuation) continuation);
    }

    @Override
    public Object invoke(Object object) {
        return this.invoke((Continuation<? super UnitValue>) object);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultFailure.throwOnFailure(object);
            String command = StringDecoder.decode(new byte[]{});
            MessageChannel.init();
            MessageChannel.connection.send(0, command);
            return UnitValue.INSTANCE;
        }
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
    }

    public final Object invoke(Continuation<? super UnitValue> continuation) {
        return ((SecondaryCommandCoroutine)this.create(continuation)).invokeSuspend(UnitValue.INSTANCE);
    }
}

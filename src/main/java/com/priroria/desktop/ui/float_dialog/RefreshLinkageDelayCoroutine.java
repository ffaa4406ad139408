package com.priroria.desktop.ui.float_dialog;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.linkage.LinkageTaskHelper;
import functions.Callback2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import r4.ResultFailure;
import r4.UnitValue;
import v4.Continuation;
import w4.SuspendLambda;

/**
 * Waits 300 ms and then refreshes the linkage tasks.
 */
public final class RefreshLinkageDelayCoroutine extends SuspendLambda implements Callback2 {
    int label;

    public RefreshLinkageDelayCoroutine(Continuation<? super RefreshLinkageDelayCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<UnitValue> create(Object obj, Continuation<?> continuation) {
        return new RefreshLinkageDelayCoroutine((Continuation) continuation);
    }

    @Override // functions.Callback2
    public Object invoke(Object obj, Object obj2) {
        return invoke((kotlinx.coroutines.F_2) obj, (Continuation) obj2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            ResultFailure.throwOnFailure(result);
        } else {
            ResultFailure.throwOnFailure(result);
            this.label = 1;
            if (com.bumptech.glide.d_2.q(300L, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        LinkageTaskHelper.LinkageCompanion.getInstance().refresh();
        return UnitValue.INSTANCE;
    }

    public final Object invoke(kotlinx.coroutines.F_2 scope, Continuation<? super UnitValue> continuation) {
        return ((RefreshLinkageDelayCoroutine) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
    }
}

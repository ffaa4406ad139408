package com.priroria.desktop.ui.float_dialog;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.linkage.LinkageTaskHelper;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Waits 300 ms and then refreshes the linkage tasks.
 */
public final class RefreshLinkageDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;

    public RefreshLinkageDelayCoroutine(Continuation<? super RefreshLinkageDelayCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new RefreshLinkageDelayCoroutine((Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        return invoke((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            if (kotlinx.coroutines.DelayKt.delay(300L, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        LinkageTaskHelper.LinkageCompanion.getInstance().refresh();
        return Unit.INSTANCE;
    }

    public final Object invoke(kotlinx.coroutines.CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((RefreshLinkageDelayCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

package com.priroria.desktop.ui.float_dialog;

import com.priroria.desktop.utils.linkage.LinkageTaskHelper;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

public final class DelayedLinkageRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;

    public DelayedLinkageRefresh(Continuation<? super DelayedLinkageRefresh> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new DelayedLinkageRefresh((Continuation) continuation);
    }

    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((DelayedLinkageRefresh) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.priroria.desktop.StringDecoder.decode(new byte[]{}));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            if (kotlinx.coroutines.DelayKt.delay(300L, this) == suspended) {
                return suspended;
            }
        }
        LinkageTaskHelper.companion.getClass();
        LinkageTaskHelper.LinkageCompanion.getInstance().reload();
        return Unit.INSTANCE;
    }
}

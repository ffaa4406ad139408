package com.priroria.desktop.ui.float_dialog;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.linkage.LinkageTaskHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DelayedReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    final AcSubViewHolderAlt this$0;

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new DelayedReloadCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object scope, Object continuation) {
        return invoke((CoroutineScope) scope, (Continuation) continuation);
    }

    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((DelayedReloadCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public DelayedReloadCoroutine(AcSubViewHolderAlt acSubViewHolderAlt, Continuation<? super DelayedReloadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = acSubViewHolderAlt;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            if (kotlinx.coroutines.DelayKt.delay(300L, this) == suspended) {
                return suspended;
            }
        }
        AcSubViewHolderAlt owner = this.this$0;
        AcSubViewHolderAlt.DialogCompanion companion = AcSubViewHolderAlt.Companion;
        owner.refreshTaskList();
        LinkageTaskHelper.Companion.getClass();
        LinkageTaskHelper.InstanceHolder.getInstance().reloadRules();
        return Unit.INSTANCE;
    }
}

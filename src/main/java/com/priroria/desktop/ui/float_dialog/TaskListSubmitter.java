package com.priroria.desktop.ui.float_dialog;

import com.priroria.desktop.data.task.CustomTaskOperationListData;

import java.util.List;

import com.priroria.desktop.ui.float_dialog.RuleEditDialog.OperationAdapter;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.adapter.BaseListAdapter;
import kotlin.ResultKt;
import kotlin.Unit;

public final class TaskListSubmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    final List<CustomTaskOperationListData> $list;
    int label;
    final FloatDialog5 this$0;

    public TaskListSubmitter(FloatDialog5 dialog, List<CustomTaskOperationListData> list, Continuation<? super TaskListSubmitter> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = dialog;
        this.$list = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new TaskListSubmitter(this.this$0, this.$list, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((TaskListSubmitter) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            throw new IllegalStateException(com.priroria.desktop.StringDecoder.decode(new byte[]{}));
        }
        ResultKt.throwOnFailure(obj);
        FloatDialog5 dialog = this.this$0;
        FloatDialog5.Companion companion = FloatDialog5.companion;
        BaseListAdapter value = (OperationAdapter) dialog.adapterDelegate.getValue();
        List<CustomTaskOperationListData> list = this.$list;
        int i = BaseListAdapter.DEFAULT_TYPE;
        value.submitList(list);
        return Unit.INSTANCE;
    }
}

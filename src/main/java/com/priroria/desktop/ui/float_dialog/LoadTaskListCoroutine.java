package com.priroria.desktop.ui.float_dialog;

import com.priroria.desktop.utils.linkage.LinkageTaskHelper;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.ResultKt;
import kotlin.Unit;

public final class LoadTaskListCoroutine extends SuspendLambda implements Function1<Object, Object> {
    Object L$0;
    int label;
    final FloatDialog5 this$0;

    public LoadTaskListCoroutine(FloatDialog5 dialog, Continuation<? super LoadTaskListCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.this$0 = dialog;
    }

    @Override
    public final Continuation create(Continuation<?> continuation) { return new LoadTaskListCoroutine(this.this$0, (Continuation) continuation); }

    @Override
    public Object invoke(Object obj) {
        return invoke((Continuation) obj);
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
            LinkageTaskHelper.companion.getClass();
            List list = LinkageTaskHelper.LinkageCompanion.getInstance().getTaskList();
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            TaskListSubmitter submitter = new TaskListSubmitter(this.this$0, list, null);
            this.L$0 = null;
            this.label = 1;
            if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, submitter, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((LoadTaskListCoroutine) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

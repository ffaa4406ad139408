package com.priroria.desktop.ui.float_dialog;

import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.room.dao.AutomatedTasksDao;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DeleteTaskCoroutine extends SuspendLambda implements Function1<Object, Object> {
    final String $deleteTaskId;
    int label;
    final AcSubViewHolderAlt this$0;

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((DeleteTaskCoroutine) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public DeleteTaskCoroutine(String str, AcSubViewHolderAlt acSubViewHolderAlt, Continuation<? super DeleteTaskCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.$deleteTaskId = str;
        this.this$0 = acSubViewHolderAlt;
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new DeleteTaskCoroutine(this.$deleteTaskId, this.this$0, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object continuation) {
        return invoke((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            App.companion.getClass();
            AutomatedTasksDao dao = App.automatedTasksDao;
            if (dao != null) {
                String str = this.$deleteTaskId;
                this.label = 1;
                if (dao.deleteById(str, this) == suspended) {
                    return suspended;
                }
            }
        }
        CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        DelayedReloadCoroutine block = new DelayedReloadCoroutine(this.this$0, null);
        this.label = 2;
        if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, block, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}

package com.priroria.desktop.ui.float_dialog;

import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.room.dao.AutomatedTasksDao;
import com.priroria.desktop.utils.linkage.LinkageTaskHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TaskOpenStateUpdate extends SuspendLambda implements Function1<Object, Object> {
    int label;
    final LinkageTaskHelper.RuleDTO task;

    public TaskOpenStateUpdate(LinkageTaskHelper.RuleDTO ruleDTO, Continuation<? super TaskOpenStateUpdate> continuation) {
        super(1, (Continuation) continuation);
        this.task = ruleDTO;
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new TaskOpenStateUpdate(this.task, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Continuation) obj);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(
                        StringDecoder.decode(new byte[]{}));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            // Stores the rule's open state in the database
            AutomatedTasksDao automatedTasksDao = App.automatedTasksDao;
            if (automatedTasksDao != null) {
                String id = this.task.getId();
                Boolean open = this.task.isOpen();
                this.label = 1;
                if (automatedTasksDao.upDataIsOpen(id, open, this) == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((TaskOpenStateUpdate) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

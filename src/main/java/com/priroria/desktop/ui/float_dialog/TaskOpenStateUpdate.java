package com.priroria.desktop.ui.float_dialog;

import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.room.dao.AutomatedTasksDao;
import com.priroria.desktop.utils.linkage.LinkageTaskHelper;

import core.Results;
import core.Unit;
import coroutines.Continuation;
import functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import suspend.SuspendLambda;

public final class TaskOpenStateUpdate extends SuspendLambda implements Function1 {
    int label;
    final LinkageTaskHelper.RuleDTO task;

    public TaskOpenStateUpdate(LinkageTaskHelper.RuleDTO ruleDTO, Continuation<? super TaskOpenStateUpdate> continuation) {
        super(1, (Continuation) continuation);
        this.task = ruleDTO;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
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
                Results.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(
                        StringDecoder.decode(new byte[]{}));
            }
        } else {
            Results.throwOnFailure(obj);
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

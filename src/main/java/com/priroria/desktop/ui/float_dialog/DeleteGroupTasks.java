package com.priroria.desktop.ui.float_dialog;

import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.room.dao.AutomatedTasksDao;
import com.priroria.desktop.room.dao.TasksGroupDao;
import com.priroria.desktop.utils.linkage.LinkageTaskHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/** Deletes a task group and then the automated tasks that belong to it, which the engine then stops running. */
public final class DeleteGroupTasks extends SuspendLambda implements Function1<Object, Object> {
    int label;
    final String $variableKeyDelete;

    public DeleteGroupTasks(String variableKeyDelete, Continuation<? super DeleteGroupTasks> $completion2) {
        super(1, (Continuation) $completion2);
        this.$variableKeyDelete = variableKeyDelete;
    }

    @Override
    public final Continuation create(Continuation<?> completion) {
        return new DeleteGroupTasks(this.$variableKeyDelete, (Continuation) completion);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Continuation) o);
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((DeleteGroupTasks) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                TasksGroupDao tasksGroupDao = App.tasksGroupDao;
                if (tasksGroupDao != null) {
                    this.label = 1;
                    if (tasksGroupDao.deleteById(this.$variableKeyDelete, this) == suspended) {
                        return suspended;
                    }
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            case 2:
                ResultKt.throwOnFailure($result);
                LinkageTaskHelper.getInstance().reloadRules();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        AutomatedTasksDao automatedTasksDao = App.automatedTasksDao;
        if (automatedTasksDao != null) {
            this.label = 2;
            if (automatedTasksDao.deleteGroupId(this.$variableKeyDelete, this) == suspended) {
                return suspended;
            }
        }
        LinkageTaskHelper.getInstance().reloadRules();
        return Unit.INSTANCE;
    }
}

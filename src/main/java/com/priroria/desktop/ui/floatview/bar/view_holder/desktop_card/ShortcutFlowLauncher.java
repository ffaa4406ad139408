package com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card;

import android.view.View;

import app.click.TaskDispatcher;
import com.google.gson.Gson;
import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.DesktopAutomationShortcut;
import com.priroria.desktop.room.AutomatedTasks;
import com.priroria.desktop.room.dao.AutomatedTasksDao;
import com.priroria.desktop.utils.linkage.LinkageFlowRunner;
import com.priroria.desktop.utils.linkage.LinkageTaskHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import unnamed.UiUtils;

/** Loads the shortcut's automated task and runs its task flow. */
public final class ShortcutFlowLauncher extends SuspendLambda implements Function1<Object, Object> {
    int label;
    final DesktopAutomationShortcut $shortcut;
    final View $view;

    public ShortcutFlowLauncher(DesktopAutomationShortcut $shortcut2, View $view2, Continuation<? super ShortcutFlowLauncher> $completion2) {
        super(1, (Continuation) $completion2);
        this.$shortcut = $shortcut2;
        this.$view = $view2;
    }

    public static void callSuspendLambda() {
        runSuspendLambda();
    }

    public static final void runSuspendLambda() {
        UiUtils.runOnAppThread(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public final Continuation create(Continuation<?> completion) {
        return new ShortcutFlowLauncher(this.$shortcut, this.$view, (Continuation) completion);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Continuation) o);
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((ShortcutFlowLauncher) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        LinkageTaskHelper.TaskFlow data = null;
        AutomatedTasks tasks;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                AutomatedTasksDao automatedTasksDao = App.automatedTasksDao;
                if (automatedTasksDao == null) {
                    tasks = null;
                } else {
                    String taskId = this.$shortcut.getTaskId();
                    this.label = 1;
                    result = automatedTasksDao.getAutomated2Key(taskId, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    tasks = (AutomatedTasks) result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                tasks = (AutomatedTasks) result;
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        if (tasks != null) {
            String taskFlow = tasks.getTaskFlow();
            if (taskFlow != null) {
                data = new Gson().fromJson(taskFlow, LinkageTaskHelper.TaskFlow.class);
            }
        }
        if (data == null) {
            this.$view.post(new TaskDispatcher(22));
        } else {
            LinkageFlowRunner.runFlow(data);
        }
        return Unit.INSTANCE;
    }
}

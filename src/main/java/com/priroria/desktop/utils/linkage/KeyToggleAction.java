package com.priroria.desktop.utils.linkage;

import com.google.gson.Gson;
import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.room.KeyTaskData;
import com.priroria.desktop.room.dao.KeyTaskDao;
import com.priroria.desktop.utils.SettingBackupDefaults;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs the click task flow of the key task stored under {@code $name} when the key goes down; resolves to
 * {@code true} (event consumed) only when a task flow was found and started.
 */
public class KeyToggleAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    final String $name;
    int label;

    public KeyToggleAction(String str, Continuation<?> continuation) {
        super(2, (Continuation) continuation);
        this.$name = str;
    }

    @Override
    public Continuation create(Object obj, Continuation<?> continuation) {
        return new KeyToggleAction(this.$name, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0 && label != 1) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            KeyTaskDao dao = App.keyTaskDao;
            if (dao == null) {
                return Boolean.FALSE;
            }
            this.label = 1;
            result = dao.getAutomated2Key(this.$name, this);
            if (result == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        KeyTaskData data = (KeyTaskData) result;
        if (data == null) {
            return Boolean.FALSE;
        }
        return runFlow(data.getClickTaskFlow());
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Boolean> continuation) {
        return ((KeyToggleAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /** Runs the task flow stored as {@code json}; true when there was one with steps (as KeyPressStateAction.hasFlow). */
    static boolean runFlow(String json) {
        if (json == null || json.isEmpty()) {
            return false;
        }
        try {
            LinkageTaskHelper.TaskFlow flow = new Gson().fromJson(json, LinkageTaskHelper.TaskFlow.class);
            if (flow == null || flow.getSteps().isEmpty()) {
                return false;
            }
            LinkageFlowRunner.run(flow);
            return true;
        } catch (Throwable e) {
            SettingBackupDefaults.v(StringDecoder.decode(new byte[]{}), "executeClick " + e);
            return false;
        }
    }
}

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

public final class ExecuteDoubleClickTaskCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    final String $name;
    int label;

    public ExecuteDoubleClickTaskCoroutine(String str, Continuation<? super ExecuteDoubleClickTaskCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$name = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ExecuteDoubleClickTaskCoroutine(this.$name, (Continuation) continuation);
    }

    /**
     * Looks up the key task stored under {@code $name} and runs its double-click task flow.
     * Resolves to {@code true} only when a task flow was found and started.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0 && label != 1) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        if (label == 0) {
            ResultKt.throwOnFailure(result);
        }
        try {
            if (label == 0) {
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
            String json = String.valueOf(data.getDoubleClickTaskFlow());
            LinkageTaskHelper.TaskFlow flow = new Gson().fromJson(json, LinkageTaskHelper.TaskFlow.class);
            if (flow != null) {
                LinkageTaskExecutor.executeTaskFlow(flow);
            }
            SettingBackupDefaults.v(StringDecoder.decode(new byte[]{}), "executeDoubleClick " + (flow == null));
            return flow != null;
        } catch (Throwable e) {
            SettingBackupDefaults.v(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return false;
        }
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Boolean> continuation) {
        return ((ExecuteDoubleClickTaskCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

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
 * Tells, for the key task stored under {@code $name}, whether it has a click task flow (first) and a double-click
 * task flow (second); a key with neither is left to the system.
 */
public final class KeyPressStateAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super kotlin.Pair<Boolean, Boolean>>, Object> {
    final String $name;
    int label;

    public KeyPressStateAction(String str, Continuation<? super KeyPressStateAction> continuation) {
        super(2, (Continuation) continuation);
        this.$name = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new KeyPressStateAction(this.$name, (Continuation) continuation);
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
                return new kotlin.Pair<>(Boolean.FALSE, Boolean.FALSE);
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
            return new kotlin.Pair<>(Boolean.FALSE, Boolean.FALSE);
        }
        return new kotlin.Pair<>(hasFlow(data.getClickTaskFlow()), hasFlow(data.getDoubleClickTaskFlow()));
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super kotlin.Pair<Boolean, Boolean>> continuation) {
        return ((KeyPressStateAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /** A flow with steps saved as JSON (a key without one was saved as "null", or with no steps). */
    static boolean hasFlow(String json) {
        if (json == null || json.isEmpty()) {
            return false;
        }
        LinkageTaskHelper.TaskFlow flow = new Gson().fromJson(json, LinkageTaskHelper.TaskFlow.class);
        return flow != null && !flow.getSteps().isEmpty();
    }
}

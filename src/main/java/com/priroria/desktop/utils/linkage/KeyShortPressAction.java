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
 * Runs the click task flow of the key task stored under {@code $name}.
 */
public final class KeyShortPressAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    final String $name;
    int label;

    public KeyShortPressAction(String str, Continuation<? super KeyShortPressAction> continuation) {
        super(2, (Continuation) continuation);
        this.$name = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new KeyShortPressAction(this.$name, (Continuation) continuation);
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
                return Unit.INSTANCE;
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
        if (data != null) {
            KeyToggleAction.runFlow(data.getClickTaskFlow());
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((KeyShortPressAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

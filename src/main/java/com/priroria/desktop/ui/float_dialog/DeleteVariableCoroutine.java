package com.priroria.desktop.ui.float_dialog;

import com.priroria.desktop.App;
import com.priroria.desktop.room.dao.CustomVariablesDao;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

public final class DeleteVariableCoroutine extends SuspendLambda implements Function1<Object, Object> {
    final String $variableKeyDelete;
    int label;

    public DeleteVariableCoroutine(String str, Continuation<? super DeleteVariableCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.$variableKeyDelete = str;
    }

    @Override
    public final Continuation create(Continuation<?> continuation) { return new DeleteVariableCoroutine(this.$variableKeyDelete, (Continuation) continuation); }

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

            App.companion.getClass();
            CustomVariablesDao customVariablesDao2 = App.customVariablesDao;
            if (customVariablesDao2 != null) {
                String key = this.$variableKeyDelete;
                this.label = 1;
                if (customVariablesDao2.deleteByKey(key, this) == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((DeleteVariableCoroutine) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

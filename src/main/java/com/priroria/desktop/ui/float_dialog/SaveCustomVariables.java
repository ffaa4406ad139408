package com.priroria.desktop.ui.float_dialog;

import com.priroria.desktop.App;
import com.priroria.desktop.data.task.CustomVariableData;
import com.priroria.desktop.room.CustomVariables;
import com.priroria.desktop.room.dao.CustomVariablesDao;
import com.priroria.desktop.utils.KvStore;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SaveCustomVariables extends SuspendLambda implements Function1<Object, Object> {
    int I$0;
    int I$1;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    final List<CustomVariableData> $saveList;
    int label;

    public SaveCustomVariables(List<CustomVariableData> list, Continuation<? super SaveCustomVariables> continuation) {
        super(1, (Continuation) continuation);
        this.$saveList = list;
    }

    @Override
    public final Continuation create(Continuation<?> continuation) { return new SaveCustomVariables(this.$saveList, (Continuation) continuation); }

    @Override
    public Object invoke(Object obj) {
        return invoke((Continuation) obj);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        int index;
        Iterator iterator;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(com.priroria.desktop.StringDecoder.decode(new byte[]{}));
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Resumed after a suspended insert: continue with the saved iterator
            index = this.I$0;
            iterator = (Iterator) this.L$1;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            iterator = this.$saveList.iterator();
            index = 0;
        }
        while (iterator.hasNext()) {
            CustomVariableData customVariableData = (CustomVariableData) iterator.next();
            customVariableData.setSelect(false);
            KvStore.putString(customVariableData.getVariableKey(), String.valueOf(customVariableData.getDefaultValue()));
            App.companion.getClass();
            CustomVariablesDao customVariablesDao = App.customVariablesDao;
            if (customVariablesDao == null) {
                continue;
            }
            CustomVariables variables = new CustomVariables(customVariableData.getVariableKey(), customVariableData.getText(), customVariableData.getDefaultValue(), customVariableData.getSelect());
            this.L$0 = null;
            this.L$1 = iterator;
            this.L$2 = null;
            this.L$3 = null;
            this.I$0 = index;
            this.I$1 = 0;
            this.label = 1;
            if (customVariablesDao.insertOrReplace(variables, this) == suspended) {
                return suspended;
            }
        }
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        DelayedLinkageRefresh delayedRefresh = new DelayedLinkageRefresh(null);
        this.L$0 = null;
        this.L$1 = null;
        this.L$2 = null;
        this.L$3 = null;
        this.label = 2;
        if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, delayedRefresh, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((SaveCustomVariables) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

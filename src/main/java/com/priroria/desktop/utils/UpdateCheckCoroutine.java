package com.priroria.desktop.utils;

import com.priroria.desktop.data.result.AppUpdataResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class UpdateCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final String $from;
    int label;

    public UpdateCheckCoroutine(String str, Continuation<? super UpdateCheckCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$from = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new UpdateCheckCoroutine(this.$from, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objWithContext;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.priroria.desktop.StringDecoder.decode(new byte[]{}));
            }
            ResultKt.throwOnFailure(obj);
            objWithContext = obj;
        } else {
            ResultKt.throwOnFailure(obj);
            CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();
            UpdateFetchCoroutine updateFetchCoroutine = new UpdateFetchCoroutine(this.$from, null);
            this.label = 1;
            objWithContext = BuildersKt.withContext(coroutineDispatcher, updateFetchCoroutine, this);
            if (objWithContext == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        AppUpdataResult appUpdataResult = (AppUpdataResult) objWithContext;
        AppUpdateState.isUpdating = false;
        AppUpdateState.updateResult = appUpdataResult;
        AppUpdateState.INSTANCE.notifyResult(appUpdataResult);
        return Unit.INSTANCE;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((UpdateCheckCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

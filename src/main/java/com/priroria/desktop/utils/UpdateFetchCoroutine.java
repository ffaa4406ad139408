package com.priroria.desktop.utils;

import com.priroria.desktop.data.result.AppUpdataResult;
import com.priroria.desktop.logic.repository.ApiRepository;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final String $from;
    int label;

    public UpdateFetchCoroutine(String str, Continuation<? super UpdateFetchCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$from = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new UpdateFetchCoroutine(this.$from, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objFetchUpdate;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            ApiRepository apiRepository = ApiRepository.INSTANCE;
            String str = this.$from;
            this.label = 1;
            objFetchUpdate = apiRepository.fetchUpdate(str, this);
            if (objFetchUpdate == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(com.priroria.desktop.StringDecoder.decode(new byte[]{}));
            }
            ResultKt.throwOnFailure(obj);
            objFetchUpdate = obj;
        }
        String from = this.$from;
        ((AppUpdataResult) objFetchUpdate).setFrom(from);
        return objFetchUpdate;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super AppUpdataResult> continuation) {
        return ((UpdateFetchCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

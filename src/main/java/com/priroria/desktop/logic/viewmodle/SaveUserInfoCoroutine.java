package com.priroria.desktop.logic.viewmodle;

import kotlin.jvm.functions.Function2;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.result.UserInfoResult;
import com.priroria.desktop.utils.user.UserInfoHandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveUserInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final UserInfoResult userInfoResult;
    int label;

    public SaveUserInfoCoroutine(UserInfoResult result, Continuation<? super SaveUserInfoCoroutine> e_) {
        super(2, (Continuation) e_);
        userInfoResult = result;
    }

    @Override
    public final Continuation create(Object o, Continuation<?> e_) {
        return new SaveUserInfoCoroutine(userInfoResult, (Continuation) e_);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((CoroutineScope) o, (Continuation) o1);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(o);
                UserInfoHandler.Companion.getClass();
                UserInfoHandler.Companion.getInstance().handleUserInfo(userInfoResult);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    public final Object invoke(CoroutineScope f_, Continuation<? super Unit> e_) {
        return ((SaveUserInfoCoroutine) create(f_, e_)).invokeSuspend(Unit.INSTANCE);
    }
}

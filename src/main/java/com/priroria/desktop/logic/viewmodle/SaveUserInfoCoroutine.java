package com.priroria.desktop.logic.viewmodle;

import E4.Callback2;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.result.UserInfoResult;
import com.priroria.desktop.utils.user.UserInfoHandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import r4.Lazy;
import r4.ResultFailure;
import r4.UnitValue;

public final class SaveUserInfoCoroutine extends w4.SuspendLambda implements Callback2 {
    final UserInfoResult userInfoResult;
    int label;

    public SaveUserInfoCoroutine(UserInfoResult result, v4.Continuation<? super SaveUserInfoCoroutine> e_) {
        userInfoResult = result;
        super(2, (v4.Continuation) e_);
    }

    @Override
    public final v4.Continuation<UnitValue> create(Object o, v4.Continuation<?> e_) {
        return new SaveUserInfoCoroutine(userInfoResult, (v4.Continuation) e_);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((CoroutineScope) o, (v4.Continuation) o1);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultFailure.throwOnFailure(o);
                UserInfoHandler.Companion.getClass();
                ((UserInfoHandler) ((Lazy) UserInfoHandler.lazyHolder).getValue()).refreshIfStale(userInfoResult);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    public final Object invoke(CoroutineScope f_, v4.Continuation<? super UnitValue> e_) {
        return ((SaveUserInfoCoroutine) create(f_, e_)).invokeSuspend(UnitValue.INSTANCE);
    }
}

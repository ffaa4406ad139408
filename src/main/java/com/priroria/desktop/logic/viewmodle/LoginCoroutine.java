package com.priroria.desktop.logic.viewmodle;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.result.UserInfoResult;
import com.priroria.desktop.data.to.LoginToNew;
import com.priroria.desktop.logic.repository.ApiRepository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

import unnamed.UiUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;

public final class LoginCoroutine extends SuspendLambda implements Function1<Object, Object> {
    final UserViewModel viewModel;
    Object savedResult;
    int label;
    final LoginToNew $to;

    public LoginCoroutine(LoginToNew ltn, UserViewModel l_, Continuation<? super LoginCoroutine> e_) {
        super(1, (Continuation) e_);
        $to = ltn;
        viewModel = l_;
    }

    @Override
    public final Continuation create(Continuation<?> e_) {
        return new LoginCoroutine($to, viewModel, (Continuation) e_);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Continuation) o);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UserInfoResult result;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(o);
                ApiRepository repository = ApiRepository.INSTANCE;
                LoginToNew ltn = $to;
                label = 1;
                o = repository.login(ltn, this);
                if (o == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(o);
                break;
            case 2:
                result = (UserInfoResult) savedResult;
                ResultKt.throwOnFailure(o);
                viewModel.userInfoLiveData.postValue(result);
                UiUtils.runOnAppThread(UiUtils.getLocalizedString(2131887368));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        result = (UserInfoResult) o;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainContext = Dispatchers.getMain();
        SaveUserInfoCoroutine block = new SaveUserInfoCoroutine(result, null);
        savedResult = result;
        label = 2;
        // Store the user info on the main dispatcher, then publish it
        if (BuildersKt.withContext(mainContext, block, this) == suspended) {
            return suspended;
        }
        viewModel.userInfoLiveData.postValue(result);
        UiUtils.runOnAppThread(UiUtils.getLocalizedString(2131887368));
        return Unit.INSTANCE;
    }

    public final Object invoke(Continuation<? super Unit> e_) {
        return ((LoginCoroutine) create(e_)).invokeSuspend(Unit.INSTANCE);
    }
}

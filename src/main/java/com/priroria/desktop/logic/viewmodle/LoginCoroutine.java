package com.priroria.desktop.logic.viewmodle;

import E4.Function1;

import Q4.ResetSettingsTask;

import S4.SchedulerDispatcher;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.result.UserInfoResult;
import com.priroria.desktop.data.to.LoginToNew;
import com.priroria.desktop.logic.repository.ApiRepository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.S_2;

import r4.ResultFailure;
import r4.UnitValue;

import unnamed.UiUtils;

public final class LoginCoroutine extends w4.SuspendLambda implements Function1 {
    final UserViewModel viewModel;
    Object savedResult;
    int label;
    final LoginToNew $to;

    public LoginCoroutine(LoginToNew ltn, UserViewModel l_, v4.Continuation<? super LoginCoroutine> e_) {
        $to = ltn;
        viewModel = l_;
        super(1, (v4.Continuation) e_);
    }

    @Override
    public final v4.Continuation<UnitValue> create(v4.Continuation<?> e_) {
        return new LoginCoroutine($to, viewModel, (v4.Continuation) e_);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((v4.Continuation) o);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UserInfoResult result;
        switch (label) {
            case 0:
                ResultFailure.throwOnFailure(o);
                ApiRepository repository = ApiRepository.INSTANCE;
                LoginToNew ltn = $to;
                label = 1;
                o = repository.login(ltn, this);
                if (o == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultFailure.throwOnFailure(o);
                break;
            case 2:
                result = (UserInfoResult) savedResult;
                ResultFailure.throwOnFailure(o);
                viewModel.userInfoLiveData.e(result);
                UiUtils.runOnAppThread(UiUtils.getLocalizedString(2131887368));
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        result = (UserInfoResult) o;
        SchedulerDispatcher dispatcher = S_2.a;
        kotlinx.coroutines.android.f_2 mainContext = ResetSettingsTask.INSTANCE;
        SaveUserInfoCoroutine block = new SaveUserInfoCoroutine(result, null);
        savedResult = result;
        label = 2;
        // Store the user info on the main dispatcher, then publish it
        if (com.bumptech.glide.d_2.a0(mainContext, block, this) == suspended) {
            return suspended;
        }
        viewModel.userInfoLiveData.e(result);
        UiUtils.runOnAppThread(UiUtils.getLocalizedString(2131887368));
        return UnitValue.INSTANCE;
    }

    public final Object invoke(v4.Continuation<? super UnitValue> e_) {
        return ((LoginCoroutine) create(e_)).invokeSuspend(UnitValue.INSTANCE);
    }
}

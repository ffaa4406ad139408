package com.priroria.desktop.logic.viewmodle;

import E4.Function1;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.base.BaseViewModel;
import com.priroria.desktop.data.to.RedeemTo;
import com.priroria.desktop.logic.repository.ApiRepository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import r4.ResultFailure;
import r4.UnitValue;

import unnamed.UiUtils;

public final class RedeemCoroutine extends w4.SuspendLambda implements Function1 {
    final RedeemTo $to;
    final UserViewModel viewModel;
    int label;

    public RedeemCoroutine(RedeemTo to, UserViewModel l_, v4.Continuation<? super RedeemCoroutine> e_) {
        $to = to;
        viewModel = l_;
        super(1, (v4.Continuation) e_);
    }

    @Override
    public final v4.Continuation<UnitValue> create(v4.Continuation<?> e_) {
        return new RedeemCoroutine($to, viewModel, (v4.Continuation) e_);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((v4.Continuation) o);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultFailure.throwOnFailure(o);
                ApiRepository repository = ApiRepository.INSTANCE;
                RedeemTo to = $to;
                label = 1;
                o = repository.redeem(to, this);
                if (o == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultFailure.throwOnFailure(o);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        String s = (String) o;
        UserViewModel viewModel = this.viewModel;
        viewModel.getClass();
        BaseViewModel.launchInViewModelScope(viewModel, new AdasWrapper(this.viewModel, 0), new EnergyWrapper(this.viewModel, null), 1);
        UiUtils.runOnAppThread(UiUtils.getLocalizedString(2131887218));
        return UnitValue.INSTANCE;
    }

    public final Object invoke(v4.Continuation<? super UnitValue> e_) {
        return ((RedeemCoroutine) create(e_)).invokeSuspend(UnitValue.INSTANCE);
    }
}

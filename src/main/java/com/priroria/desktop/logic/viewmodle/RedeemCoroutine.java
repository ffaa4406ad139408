package com.priroria.desktop.logic.viewmodle;

import kotlin.jvm.functions.Function1;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.base.BaseViewModel;
import com.priroria.desktop.data.to.RedeemTo;
import com.priroria.desktop.logic.repository.ApiRepository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

import unnamed.UiUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RedeemCoroutine extends SuspendLambda implements Function1<Object, Object> {
    final RedeemTo $to;
    final UserViewModel viewModel;
    int label;

    public RedeemCoroutine(RedeemTo to, UserViewModel l_, Continuation<? super RedeemCoroutine> e_) {
        super(1, (Continuation) e_);
        $to = to;
        viewModel = l_;
    }

    @Override
    public final Continuation create(Continuation<?> e_) {
        return new RedeemCoroutine($to, viewModel, (Continuation) e_);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Continuation) o);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(o);
                ApiRepository repository = ApiRepository.INSTANCE;
                RedeemTo to = $to;
                label = 1;
                o = repository.redeem(to, this);
                if (o == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(o);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        String s = (String) o;
        UserViewModel viewModel = this.viewModel;
        viewModel.getClass();
        BaseViewModel.launchInViewModelScope(viewModel, new ViewModelCallback(this.viewModel, 0), new RefreshUserInfoAction(this.viewModel, null), 1);
        UiUtils.runOnAppThread(UiUtils.getLocalizedString(2131887218));
        return Unit.INSTANCE;
    }

    public final Object invoke(Continuation<? super Unit> e_) {
        return ((RedeemCoroutine) create(e_)).invokeSuspend(Unit.INSTANCE);
    }
}

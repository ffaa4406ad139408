package com.priroria.desktop.logic.viewmodle;

import E4.Function1;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.logic.repository.ApiRepository;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import r4.ResultFailure;
import r4.UnitValue;

public final class LoadListCoroutine extends w4.SuspendLambda implements Function1 {
    final Function1 $success;
    int label;

    public LoadListCoroutine(Function1 l_, v4.Continuation<? super LoadListCoroutine> e_) {
        $success = l_;
        super(1, (v4.Continuation) e_);
    }

    @Override
    public final v4.Continuation<UnitValue> create(v4.Continuation<?> e_) {
        return new LoadListCoroutine($success, (v4.Continuation) e_);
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
                label = 1;
                o = repository.loadList(this);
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
        List list = (List) o;
        $success.invoke(list);
        return UnitValue.INSTANCE;
    }

    public final Object invoke(v4.Continuation<? super UnitValue> e_) {
        return ((LoadListCoroutine) create(e_)).invokeSuspend(UnitValue.INSTANCE);
    }
}

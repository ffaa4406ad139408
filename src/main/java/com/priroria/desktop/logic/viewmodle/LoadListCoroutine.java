package com.priroria.desktop.logic.viewmodle;

import kotlin.jvm.functions.Function1;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.logic.repository.ApiRepository;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadListCoroutine extends SuspendLambda implements Function1<Object, Object> {
    final Function1 $success;
    int label;

    public LoadListCoroutine(Function1 l_, Continuation<? super LoadListCoroutine> e_) {
        super(1, (Continuation) e_);
        $success = l_;
    }

    @Override
    public final Continuation create(Continuation<?> e_) {
        return new LoadListCoroutine($success, (Continuation) e_);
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
                label = 1;
                o = repository.loadList(this);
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
        List list = (List) o;
        $success.invoke(list);
        return Unit.INSTANCE;
    }

    public final Object invoke(Continuation<? super Unit> e_) {
        return ((LoadListCoroutine) create(e_)).invokeSuspend(Unit.INSTANCE);
    }
}

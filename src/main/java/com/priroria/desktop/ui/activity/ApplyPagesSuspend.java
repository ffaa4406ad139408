package com.priroria.desktop.ui.activity;

import app.adapter.BaseListAdapter;

import com.priroria.desktop.StringDecoder;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ApplyPagesSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    int label;

    final MainActivity activity;

    final List<Integer> list;

    public ApplyPagesSuspend(MainActivity mainActivity, List<Integer> list, Continuation<? super ApplyPagesSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.activity = mainActivity;
        this.list = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ApplyPagesSuspend(this.activity, this.list, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        ResultKt.throwOnFailure(obj);
        dorvobex.navadapter.NavBarAdapter baseListAdapter = this.activity.cardAdapter;
        if (baseListAdapter != null) {
            baseListAdapter.setItems(MainActivity.buildBarItems(this.list));
        }
        return Unit.INSTANCE;
    }

    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((ApplyPagesSuspend) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

package com.priroria.desktop.ui.fragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.Unit;

// 协程：等待 delayMillis 后把第二个面板的应用装进 DesktopPanelFragment（loadPipAfter）
public final class DelayedPipLoader extends SuspendLambda implements Function1<Object, Object> {
    int label;
    public final long delayMillis;
    public final DesktopPanelFragment fragment;
    public final String type;

    public DelayedPipLoader(long delayMillis, DesktopPanelFragment fragment, String type, Continuation<? super DelayedPipLoader> cont) {
        super(1, (Continuation) cont);
        this.delayMillis = delayMillis;
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new DelayedPipLoader(this.delayMillis, this.fragment, this.type, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return ((DelayedPipLoader) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            if (DelayedPipLoaderKt.loadPipAfter(this.fragment, this.delayMillis, this.type, this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}

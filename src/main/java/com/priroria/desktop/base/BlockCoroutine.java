package com.priroria.desktop.base;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.priroria.desktop.StringDecoder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BlockCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final Function1 $block;
    int label;

    public BlockCoroutine(Function1 block, Continuation<? super BlockCoroutine> completion) {
        super(2, (Continuation) completion);
        this.$block = block;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new BlockCoroutine(this.$block, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return invoke((CoroutineScope) scope, (Continuation) completion);
    }

    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((BlockCoroutine) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                Function1 block = this.$block;
                this.label = 1;
                if (block.invoke(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        return Unit.INSTANCE;
    }
}

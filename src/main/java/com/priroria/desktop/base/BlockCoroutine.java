package com.priroria.desktop.base;

import E4.l_2;
import E4.p_2;

import com.priroria.desktop.StringDecoder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.F_2;

import r4.n_2;
import r4.v_2;

import v4.e_2;

import w4.j_2;

public final class BlockCoroutine extends j_2 implements p_2 {
    final l_2 $block;
    int label;

    public BlockCoroutine(l_2 block, e_2<? super BlockCoroutine> completion) {
        super(2, (e_2) completion);
        this.$block = block;
    }

    @Override
    public final e_2<v_2> create(Object value, e_2<?> completion) {
        return new BlockCoroutine(this.$block, (e_2) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return invoke((F_2) scope, (e_2) completion);
    }

    public final Object invoke(F_2 scope, e_2<? super v_2> completion) {
        return ((BlockCoroutine) create(scope, completion)).invokeSuspend(v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                n_2.b($result);
                l_2 block = this.$block;
                this.label = 1;
                if (block.invoke(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                n_2.b($result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        return v_2.a;
    }
}

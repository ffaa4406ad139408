package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.room.dao.MusicInformationDao;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteAllMusicInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;

    public DeleteAllMusicInfoCoroutine(Continuation<? super DeleteAllMusicInfoCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new DeleteAllMusicInfoCoroutine((Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation<? super Unit>) obj2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            App.Companion.getClass();
            MusicInformationDao itemDao = App.musicInformationDao;
            if (itemDao != null) {
                this.label = 1;
                if (itemDao.deleteAll(this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        return Unit.INSTANCE;
    }

    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((DeleteAllMusicInfoCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

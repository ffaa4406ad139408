package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.room.dao.MusicInformationDao;

import continuation.Continuation;
import functions.Callback2;
import kotlinValues.ResultFailure;
import kotlinValues.UnitValue;
import lambdas.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteAllMusicInfoCoroutine extends SuspendLambda implements Callback2 {
    int label;

    public DeleteAllMusicInfoCoroutine(Continuation<? super DeleteAllMusicInfoCoroutine> continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation<UnitValue> create(Object obj, Continuation<?> continuation) {
        return new DeleteAllMusicInfoCoroutine(continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation<? super UnitValue>) obj2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultFailure.throwOnFailure(obj);
            App.Companion.getClass();
            MusicInformationDao itemDao = App.musicInformationDao;
            if (itemDao != null) {
                this.label = 1;
                if (itemDao.deleteAll(this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
        } else if (i == 1) {
            ResultFailure.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        return UnitValue.INSTANCE;
    }

    public final Object invoke(CoroutineScope scope, Continuation<? super UnitValue> continuation) {
        return ((DeleteAllMusicInfoCoroutine) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
    }
}

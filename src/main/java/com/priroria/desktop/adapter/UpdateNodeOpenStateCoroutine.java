package com.priroria.desktop.adapter;

import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.room.dao.TasksGroupDao;

import kotlin.coroutines.Continuation;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Stores the node's open state, then broadcasts the change.
public final class UpdateNodeOpenStateCoroutine extends SuspendLambda implements Function1<Object, Object> {
    int label;
    final AdapterItem $nodeEntity;

    public UpdateNodeOpenStateCoroutine(AdapterItem nodeEntity, Continuation<? super UpdateNodeOpenStateCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.$nodeEntity = nodeEntity;
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new UpdateNodeOpenStateCoroutine(this.$nodeEntity, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Continuation) obj);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            TasksGroupDao dao = App.tasksGroupDao;
            if (dao != null) {
                String id = this.$nodeEntity.id;
                Boolean isOpen = this.$nodeEntity.isOpen;
                this.label = 1;
                if (dao.upDataIsOpen(id, isOpen, this) == suspended) {
                    return suspended;
                }
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode(new byte[0]));
        }
        EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[0]), this.$nodeEntity.id));
        return Unit.INSTANCE;
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((UpdateNodeOpenStateCoroutine) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

package com.priroria.desktop.adapter;

import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.room.dao.TasksGroupDao;

import coroutines.Continuation;
import eventbus.EventBus;
import functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import runtime.ResultFailure;
import runtime.UnitValue;
import suspending.SuspendLambda;

// Stores the node's open state, then broadcasts the change.
public final class UpdateNodeOpenStateCoroutine extends SuspendLambda implements Function1 {
    int label;
    final AdapterItem $nodeEntity;

    public UpdateNodeOpenStateCoroutine(AdapterItem nodeEntity, Continuation<? super UpdateNodeOpenStateCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.$nodeEntity = nodeEntity;
    }

    @Override
    public final Continuation<UnitValue> create(Continuation<?> continuation) {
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
            ResultFailure.throwOnFailure(obj);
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
            ResultFailure.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(StringDecoder.decode(new byte[0]));
        }
        EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[0]), this.$nodeEntity.id));
        return UnitValue.INSTANCE;
    }

    public final Object invoke(Continuation<? super UnitValue> continuation) {
        return ((UpdateNodeOpenStateCoroutine) create(continuation)).invokeSuspend(UnitValue.INSTANCE);
    }
}

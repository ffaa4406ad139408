package com.priroria.desktop.vehicle;

import kotlin.jvm.functions.Function1;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.room.ChargeRecord;
import com.priroria.desktop.room.dao.ChargeRecordDao;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveChargeRecordContinuation extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    int label;
    final ChargeRecord $record;

    public SaveChargeRecordContinuation(ChargeRecord chargeRecord, Continuation<? super SaveChargeRecordContinuation> continuation) {
        super(1, (Continuation) continuation);
        this.$record = chargeRecord;
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new SaveChargeRecordContinuation(this.$record, (Continuation) continuation);
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((SaveChargeRecordContinuation) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        } else {
            ResultKt.throwOnFailure(obj);
            EnergyTripRepository.INSTANCE.getClass();
            ((ChargeRecordDao) EnergyTripRepository.chargeDao.getValue()).insert(this.$record);
            return Unit.INSTANCE;
        }
    }
}

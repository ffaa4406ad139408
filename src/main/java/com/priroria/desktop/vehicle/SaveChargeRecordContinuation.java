package com.priroria.desktop.vehicle;

import E4.Function1;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.room.ChargeRecord;
import com.priroria.desktop.room.dao.ChargeRecordDao;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import r4.ResultFailure;
import r4.UnitValue;
import v4.Continuation;
import w4.SuspendLambda;

public final class SaveChargeRecordContinuation extends SuspendLambda implements Function1<Continuation<? super UnitValue>, Object> {
    int label;
    final ChargeRecord $record;

    public SaveChargeRecordContinuation(ChargeRecord chargeRecord, Continuation<? super SaveChargeRecordContinuation> continuation) {
        super(1, continuation);
        this.$record = chargeRecord;
    }

    @Override
    public final Continuation<UnitValue> create(Continuation<?> continuation) {
        return new SaveChargeRecordContinuation(this.$record, continuation);
    }

    public final Object invoke(Continuation<? super UnitValue> continuation) {
        return ((SaveChargeRecordContinuation) create(continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        } else {
            ResultFailure.throwOnFailure(obj);
            EnergyTripRepository.INSTANCE.getClass();
            ((ChargeRecordDao) EnergyTripRepository.chargeDao.getValue()).insert(this.$record);
            return UnitValue.INSTANCE;
        }
    }
}

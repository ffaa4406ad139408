package com.priroria.desktop.vehicle;

import E4.Function1;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.room.TripRecord;
import com.priroria.desktop.room.dao.TripRecordDao;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import r4.ResultFailure;
import r4.UnitValue;
import v4.Continuation;
import w4.SuspendLambda;

public final class SaveNativeTripContinuation extends SuspendLambda implements Function1<Continuation<? super UnitValue>, Object> {
    int label;
    final double $distance;
    final double $electricity;
    final long $duration;
    final TripRecord $record;

    public SaveNativeTripContinuation(TripRecord tripRecord, long duration, double distance, double electricity, Continuation<? super SaveNativeTripContinuation> continuation) {
        super(1, continuation);
        this.$record = tripRecord;
        this.$duration = duration;
        this.$distance = distance;
        this.$electricity = electricity;
    }

    @Override
    public final Continuation<UnitValue> create(Continuation<?> continuation) {
        return new SaveNativeTripContinuation(this.$record, this.$duration, this.$distance, this.$electricity, continuation);
    }

    public final Object invoke(Continuation<? super UnitValue> continuation) {
        return ((SaveNativeTripContinuation) create(continuation)).invokeSuspend(UnitValue.INSTANCE);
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
            ((TripRecordDao) EnergyTripRepository.tripDao.getValue()).insert(this.$record);
            StringBuilder sb = new StringBuilder();
            sb.append("native trip saved: duration=");
            sb.append(this.$duration);
            sb.append(", distance=");
            sb.append(this.$distance);
            sb.append(", electricity=");
            sb.append(this.$electricity);
            EnergyTripRepository.logDebug(sb.toString(), (Throwable) null);
            return UnitValue.INSTANCE;
        }
    }
}

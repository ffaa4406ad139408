package com.priroria.desktop.vehicle;

import kotlin.jvm.functions.Function1;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.room.TripRecord;
import com.priroria.desktop.room.dao.TripRecordDao;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveNativeTripContinuation extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    int label;
    final double $distance;
    final double $electricity;
    final long $duration;
    final TripRecord $record;

    public SaveNativeTripContinuation(TripRecord tripRecord, long duration, double distance, double electricity, Continuation<? super SaveNativeTripContinuation> continuation) {
        super(1, (Continuation) continuation);
        this.$record = tripRecord;
        this.$duration = duration;
        this.$distance = distance;
        this.$electricity = electricity;
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new SaveNativeTripContinuation(this.$record, this.$duration, this.$distance, this.$electricity, (Continuation) continuation);
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((SaveNativeTripContinuation) create(continuation)).invokeSuspend(Unit.INSTANCE);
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
            ((TripRecordDao) EnergyTripRepository.tripDao.getValue()).insert(this.$record);
            StringBuilder sb = new StringBuilder();
            sb.append("native trip saved: duration=");
            sb.append(this.$duration);
            sb.append(", distance=");
            sb.append(this.$distance);
            sb.append(", electricity=");
            sb.append(this.$electricity);
            EnergyTripRepository.logDebug(sb.toString(), (Throwable) null);
            return Unit.INSTANCE;
        }
    }
}

package com.priroria.desktop.vehicle;

import kotlin.jvm.functions.Function1;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.KvStore;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InitTripAcquisitionContinuation extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    int label;

    public InitTripAcquisitionContinuation(Continuation<? super InitTripAcquisitionContinuation> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new InitTripAcquisitionContinuation((Continuation) continuation);
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((InitTripAcquisitionContinuation) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        } else {
            ResultKt.throwOnFailure(obj);
            EnergyTripRepository energyTripRepository = EnergyTripRepository.INSTANCE;
            Object loadResult = energyTripRepository.loadTrips(1);
            int syncSourceState;
            if (!(loadResult instanceof Result.Failure)) {
                syncSourceState = EnergyTripRepository.refreshSnapshotState();
            } else {
                // loading failed: fall back to mode 2
                EnergyTripRepository.logDebug(StringDecoder.decode(new byte[]{}), ((Result.Failure) loadResult).exception);
                syncSourceState = 2;
            }
            KvStore.putInt(syncSourceState, StringDecoder.decode(new byte[]{}));
            EnergyTripRepository.logDebug("trip acquisition initialized: mode="
                    + (syncSourceState != 1
                            ? syncSourceState != 2 ? StringDecoder.decode(new byte[]{}) : EnergyTripRepository.nativeModeName
                            : EnergyTripRepository.officialModeName),
                    (Throwable) null);
            if (syncSourceState == 2 && EnergyTripRepository.isChargingStatus(energyTripRepository.getChargeStatus())) {
                energyTripRepository.openNativeTrip();
            }
            return Unit.INSTANCE;
        }
    }
}

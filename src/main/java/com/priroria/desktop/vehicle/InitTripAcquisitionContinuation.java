package com.priroria.desktop.vehicle;

import E4.Function1;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.KvStore;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import r4.Result;
import r4.ResultFailure;
import r4.UnitValue;
import v4.Continuation;
import w4.SuspendLambda;

public final class InitTripAcquisitionContinuation extends SuspendLambda implements Function1<Continuation<? super UnitValue>, Object> {
    int label;

    public InitTripAcquisitionContinuation(Continuation<? super InitTripAcquisitionContinuation> continuation) {
        super(1, continuation);
    }

    @Override
    public final Continuation<UnitValue> create(Continuation<?> continuation) {
        return new InitTripAcquisitionContinuation(continuation);
    }

    public final Object invoke(Continuation<? super UnitValue> continuation) {
        return ((InitTripAcquisitionContinuation) create(continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        } else {
            ResultFailure.throwOnFailure(obj);
            EnergyTripRepository energyTripRepository = EnergyTripRepository.INSTANCE;
            Object loadResult = energyTripRepository.loadTrips(1);
            int syncSourceState;
            if (Result.isSuccess_impl(loadResult)) {
                syncSourceState = EnergyTripRepository.syncSourceState();
            } else {
                // loading failed: fall back to mode 2
                EnergyTripRepository.logDebug(StringDecoder.decode(new byte[]{}), Result.exceptionOrNull_impl(loadResult));
                syncSourceState = 2;
            }
            KvStore.putInt(syncSourceState, StringDecoder.decode(new byte[]{}));
            EnergyTripRepository.logDebug("trip acquisition initialized: mode="
                    + (syncSourceState != 1
                            ? syncSourceState != 2 ? StringDecoder.decode(new byte[]{}) : EnergyTripRepository.nativeModeName
                            : EnergyTripRepository.officialModeName),
                    (Throwable) null);
            if (syncSourceState == 2 && EnergyTripRepository.isChargingStatus(EnergyTripRepository.chargeTypeOverride)) {
                energyTripRepository.openNativeTrip();
            }
            return UnitValue.INSTANCE;
        }
    }
}

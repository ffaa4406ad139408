package com.priroria.desktop.vehicle;

import kotlin.jvm.functions.Function1;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.KvStore;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class OfficialDbStreakChecker extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    int label;

    public OfficialDbStreakChecker(Continuation<? super OfficialDbStreakChecker> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new OfficialDbStreakChecker((Continuation) continuation);
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((OfficialDbStreakChecker) create(continuation)).invokeSuspend(Unit.INSTANCE);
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
            Pair latestDbStamp = EnergyTripRepository.latestDatabaseStamp();
            Unit unitValue = Unit.INSTANCE;
            if (latestDbStamp == null) {
                KvStore.putInt(2, StringDecoder.decode(new byte[]{}));
                EnergyTripRepository.logDebug(StringDecoder.decode(new byte[]{}), (Throwable) null);
                return unitValue;
            }
            long storedFirst = KvStore.getLong(StringDecoder.decode(new byte[]{}), Long.MIN_VALUE);
            long storedSecond = KvStore.getLong(StringDecoder.decode(new byte[]{}), Long.MIN_VALUE);
            // the database stamp has not changed since the last check
            if (((Number) latestDbStamp.getFirst()).longValue() == storedFirst && ((Number) latestDbStamp.getSecond()).longValue() == storedSecond) {
                int streak = KvStore.getInt(StringDecoder.decode(new byte[]{}), 0) + 1;
                KvStore.putInt(streak, StringDecoder.decode(new byte[]{}));
                EnergyTripRepository.logDebug("official database unchanged after drive: streak=" + streak + "/3", (Throwable) null);
                if (streak >= 3) {
                    KvStore.putInt(2, StringDecoder.decode(new byte[]{}));
                    KvStore.putBoolean(StringDecoder.decode(new byte[]{}), true);
                    EnergyTripRepository.logDebug(StringDecoder.decode(new byte[]{}), (Throwable) null);
                }
                return unitValue;
            }
            KvStore.putLong(((Number) latestDbStamp.getFirst()).longValue(), StringDecoder.decode(new byte[]{}));
            KvStore.putLong(((Number) latestDbStamp.getSecond()).longValue(), StringDecoder.decode(new byte[]{}));
            KvStore.putInt(0, StringDecoder.decode(new byte[]{}));
            KvStore.putInt(1, StringDecoder.decode(new byte[]{}));
            KvStore.putBoolean(StringDecoder.decode(new byte[]{}), false);
            EnergyTripRepository.logDebug(StringDecoder.decode(new byte[]{}), (Throwable) null);
            return unitValue;
        }
    }
}

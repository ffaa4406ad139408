package com.priroria.desktop;

import com.priroria.desktop.utils.CoroutineScopeHolder;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.vehicle.EnergyTripRepository;

import java.util.concurrent.locks.LockSupport;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;

/**
 * Test code only: puts "" (every hidden setting's default) under the hidden key "". The desktop's first start in a run
 * stores its trip source there from a worker (EnergyTripRepository.initialize), which could land after a test's own
 * value: that write is made and waited for first.
 */
public final class HiddenKey {
    private HiddenKey() {
    }

    public static void atDefault() {
        if (!EnergyTripRepository.INSTANCE.getTripStarted()) {
            KvStore.putString("", "");
            EnergyTripRepository.INSTANCE.initialize();
            for (int i = 0; i < 100 && KvStore.getString("").isEmpty(); i++) LockSupport.parkNanos(100_000_000L);
        }
        KvStore.putString("", "");
    }

    /** The start's work on the app scope (AppInitCoroutine) reads hidden keys and posts events of the hidden type: it
     *  ends first (other tests may leave a waiting job on the scope, so the wait is bounded). */
    public static void afterStartWork() {
        Job appScope = CoroutineScopeHolder.scope.getCoroutineContext().get(Job.Key);
        for (int i = 0; i < 60 && SequencesKt.any(appScope.getChildren(), Job::isActive); i++) LockSupport.parkNanos(50_000_000L);
    }
}

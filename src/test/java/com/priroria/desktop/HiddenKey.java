package com.priroria.desktop;

import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.vehicle.EnergyTripRepository;

import java.util.concurrent.locks.LockSupport;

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
}

package com.priroria.desktop.vehicle;

import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.SettingBackupDefaults;

public final class VehicleSocRequester {
    public static final String logTag = StringDecoder.decode(new byte[]{});
    public static final String cachedSocKey = StringDecoder.decode(new byte[]{});
    public static final String updatedAtKey = StringDecoder.decode(new byte[]{});
    private static final long deduplicateWindowMs = 5000;

    public static volatile long lastRequestTime;

    public static final VehicleSocRequester INSTANCE = new VehicleSocRequester();

    public static Integer getCachedSoc() {
        int soc = KvStore.getInt(cachedSocKey, -1);
        // only percentages from 0 to 100 count as a valid cached value
        if (soc >= 0 && soc < 101) {
            return soc;
        }
        return null;
    }

    public final synchronized void requestSoc(String source) {
        long now = System.currentTimeMillis();
        long elapsedMs = now - lastRequestTime;
        // requests repeated within the deduplication window are skipped
        if (lastRequestTime > 0 && 0 <= elapsedMs && elapsedMs < deduplicateWindowMs) {
            SettingBackupDefaults.writeLog(
                    logTag,
                    "request_skipped source=" + source + " reason=deduplicated elapsedMs=" + elapsedMs + " cached=" + getCachedSoc()
            );
            return;
        }
        lastRequestTime = now;
        SettingBackupDefaults.writeLog(
                logTag,
                "request_sent source=" + source + " code=1003252 cached=" + getCachedSoc() + " updatedAt=" + KvStore.getLong(updatedAtKey, 0L)
        );
        App.companion.sendVehicleRequest(1003252, 89, source);
    }
}

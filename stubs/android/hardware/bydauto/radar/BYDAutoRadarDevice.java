// Stand-in for the BYD head unit's android.hardware.bydauto.radar.BYDAutoRadarDevice (vendor framework): the parking radar of the in-memory car: the distance (cm) and alert state of each of its nine probes (device type and feature ids are this stand-in's own numbers).
package android.hardware.bydauto.radar;

import android.content.Context;
import android.hardware.bydauto.InMemoryDevice;

public final class BYDAutoRadarDevice extends InMemoryDevice {
    /** plus the probe (1-9) */
    public static final int PROBE_DISTANCE = 10;
    /** plus the probe (1-9) */
    public static final int PROBE_STATE = 20;

    private BYDAutoRadarDevice(Context context) {
        super(context, 1010);
    }

    public static BYDAutoRadarDevice getInstance(Context context) {
        return new BYDAutoRadarDevice(context);
    }

    public int setProbeDistance(int probe, int distance) {
        return set(PROBE_DISTANCE + probe, distance);
    }

    public int setProbeState(int probe, int state) {
        return set(PROBE_STATE + probe, state);
    }
}

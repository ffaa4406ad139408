// Stand-in for the BYD head unit's android.hardware.bydauto.power.BYDAutoPowerDevice (vendor framework): the power level of the in-memory car (device type and feature id are this stand-in's own numbers).
package android.hardware.bydauto.power;

import android.content.Context;
import android.hardware.bydauto.InMemoryDevice;

public final class BYDAutoPowerDevice extends InMemoryDevice {
    public static final int POWER_LEVEL = 1;

    private BYDAutoPowerDevice(Context context) {
        super(context, 1021);
    }

    public static BYDAutoPowerDevice getInstance(Context context) {
        return new BYDAutoPowerDevice(context);
    }

    public int getPowerLevel() {
        return get(POWER_LEVEL);
    }

    public int setPowerLevel(int level) {
        return set(POWER_LEVEL, level);
    }
}

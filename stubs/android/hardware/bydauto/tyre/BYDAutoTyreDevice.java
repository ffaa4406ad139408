// Stand-in for the BYD head unit's android.hardware.bydauto.tyre.BYDAutoTyreDevice (vendor framework): the pressure (kPa) and temperature (°C) of each of the in-memory car's four tyres (device type and feature ids are this stand-in's own numbers).
package android.hardware.bydauto.tyre;

import android.content.Context;
import android.hardware.bydauto.InMemoryDevice;

public final class BYDAutoTyreDevice extends InMemoryDevice {
    /** plus the wheel (1-4) */
    public static final int PRESSURE = 10;
    /** plus the wheel (1-4) */
    public static final int TEMPERATURE = 20;

    private BYDAutoTyreDevice(Context context) {
        super(context, 1017);
    }

    public static BYDAutoTyreDevice getInstance(Context context) {
        return new BYDAutoTyreDevice(context);
    }

    public int getTyrePressure(int wheel) {
        return get(PRESSURE + wheel);
    }

    public int setTyrePressure(int wheel, int pressure) {
        return set(PRESSURE + wheel, pressure);
    }

    public int getTyreTemperature(int wheel) {
        return get(TEMPERATURE + wheel);
    }
}

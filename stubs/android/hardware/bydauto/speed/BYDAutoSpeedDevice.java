// Stand-in for the BYD head unit's android.hardware.bydauto.speed.BYDAutoSpeedDevice (vendor framework): the current speed (km/h) of the in-memory car (device type and feature id are this stand-in's own numbers).
package android.hardware.bydauto.speed;

import android.content.Context;
import android.hardware.bydauto.InMemoryDevice;

public final class BYDAutoSpeedDevice extends InMemoryDevice {
    private static final int DEVICE_TYPE = 1013;
    public static final int CURRENT_SPEED = 1;

    private BYDAutoSpeedDevice(Context context) {
        super(context, DEVICE_TYPE);
    }

    public static BYDAutoSpeedDevice getInstance(Context context) {
        return new BYDAutoSpeedDevice(context);
    }

    public int setCurrentSpeed(double speed) {
        return setDouble(DEVICE_TYPE, CURRENT_SPEED, speed);
    }
}

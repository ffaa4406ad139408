// Stand-in for the BYD head unit's android.hardware.bydauto.light.BYDAutoLightDevice (vendor framework): the lights of the in-memory car: daytime running lights and the status of each light.
package android.hardware.bydauto.light;

import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;
import android.hardware.bydauto.InMemoryDevice;

public final class BYDAutoLightDevice extends InMemoryDevice {
    private static final int DEVICE_TYPE = 1005;

    private BYDAutoLightDevice(Context context) {
        super(context, DEVICE_TYPE);
    }

    public static BYDAutoLightDevice getInstance(Context context) {
        return new BYDAutoLightDevice(context);
    }

    public int getDayTimeLightState() {
        return get(DEVICE_TYPE, BYDAutoFeatureIds.Light.DAYTIME_LIGHT_STATE);
    }

    public int setDayTimeLightState(int value) {
        return set(DEVICE_TYPE, BYDAutoFeatureIds.Light.DAYTIME_LIGHT_STATE, value);
    }

    public int getLightStatus(int light) {
        return get(DEVICE_TYPE, BYDAutoFeatureIds.Light.LIGHT_STATUS + light);
    }
}

// Stand-in for the BYD head unit's android.hardware.bydauto.light.BYDAutoLightDevice (vendor framework): the lights of the in-memory car: daytime running lights and the status of each light.
package android.hardware.bydauto.light;

import android.content.Context;
import android.hardware.bydauto.AbsBYDAutoDevice;
import android.hardware.bydauto.BYDAutoFeatureIds;

public final class BYDAutoLightDevice extends AbsBYDAutoDevice {
    private static final int DEVICE_TYPE = 1005;

    private BYDAutoLightDevice(Context context) {
        super(context);
    }

    public static BYDAutoLightDevice getInstance(Context context) {
        return new BYDAutoLightDevice(context);
    }

    @Override
    public int getDevicetype() {
        return DEVICE_TYPE;
    }

    @Override
    public int getType() {
        return DEVICE_TYPE;
    }

    @Override
    public int[] getFeatureList() {
        return new int[0];
    }

    @Override
    public String getGetPermission() {
        return null;
    }

    @Override
    public String getSetPermission() {
        return null;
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

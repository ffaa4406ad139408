// This stand-in's own base of its car devices (no vendor class; the ADAS device, whose superclass the app reads by reflection, extends AbsBYDAutoDevice itself): a device of one type, with no feature list or permissions, whose values are those of the in-memory car (AbsBYDAutoDevice) under that type.
package android.hardware.bydauto;

import android.content.Context;

public abstract class InMemoryDevice extends AbsBYDAutoDevice {
    private final int deviceType;

    protected InMemoryDevice(Context context, int deviceType) {
        super(context);
        this.deviceType = deviceType;
    }

    @Override
    public int getDevicetype() {
        return deviceType;
    }

    @Override
    public int getType() {
        return deviceType;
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

    protected int get(int featureId) {
        return get(deviceType, featureId);
    }

    protected int set(int featureId, int value) {
        return set(deviceType, featureId, value);
    }
}

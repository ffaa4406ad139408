// Stand-in for the BYD head unit's android.hardware.bydauto.safetybelt.BYDAutoSafetyBeltDevice (vendor framework): the seat belts of the in-memory car, read per seat.
package android.hardware.bydauto.safetybelt;

import android.content.Context;
import android.hardware.bydauto.AbsBYDAutoDevice;
import android.hardware.bydauto.BYDAutoFeatureIds;

public final class BYDAutoSafetyBeltDevice extends AbsBYDAutoDevice {
    private static final int DEVICE_TYPE = 1025;

    private BYDAutoSafetyBeltDevice(Context context) {
        super(context);
    }

    public static BYDAutoSafetyBeltDevice getInstance(Context context) {
        return new BYDAutoSafetyBeltDevice(context);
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

    public int getSafetyBeltStatus(int seat) {
        return get(DEVICE_TYPE, BYDAutoFeatureIds.SafetyBelt.SAFETY_BELT_STATUS + seat);
    }
}

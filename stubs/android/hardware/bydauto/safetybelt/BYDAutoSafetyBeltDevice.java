// Stand-in for the BYD head unit's android.hardware.bydauto.safetybelt.BYDAutoSafetyBeltDevice (vendor framework): the seat belts of the in-memory car, read per seat.
package android.hardware.bydauto.safetybelt;

import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;
import android.hardware.bydauto.InMemoryDevice;

public final class BYDAutoSafetyBeltDevice extends InMemoryDevice {
    private static final int DEVICE_TYPE = 1025;

    private BYDAutoSafetyBeltDevice(Context context) {
        super(context, DEVICE_TYPE);
    }

    public static BYDAutoSafetyBeltDevice getInstance(Context context) {
        return new BYDAutoSafetyBeltDevice(context);
    }

    public int getSafetyBeltStatus(int seat) {
        return get(DEVICE_TYPE, BYDAutoFeatureIds.SafetyBelt.SAFETY_BELT_STATUS + seat);
    }
}

// Stand-in for the BYD head unit's android.hardware.bydauto.gearbox.BYDAutoGearboxDevice (vendor framework): the gearbox of the in-memory car; its auto mode type is kept under its feature id of device type 1007 (this stand-in's own numbers).
package android.hardware.bydauto.gearbox;

import android.content.Context;
import android.hardware.bydauto.InMemoryDevice;

public final class BYDAutoGearboxDevice extends InMemoryDevice {
    private static final int DEVICE_TYPE = 1007;
    public static final int GEARBOX_AUTO_MODE_TYPE = 1;

    private BYDAutoGearboxDevice(Context context) {
        super(context, DEVICE_TYPE);
    }

    public static BYDAutoGearboxDevice getInstance(Context context) {
        return new BYDAutoGearboxDevice(context);
    }

    @Override
    public int[] getFeatureList() {
        return new int[]{GEARBOX_AUTO_MODE_TYPE};
    }

    public int getGearboxAutoModeType() {
        return get(DEVICE_TYPE, GEARBOX_AUTO_MODE_TYPE);
    }

    public int setGearboxAutoModeType(int value) {
        return set(DEVICE_TYPE, GEARBOX_AUTO_MODE_TYPE, value);
    }
}

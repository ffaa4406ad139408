// Stand-in for the BYD head unit's android.hardware.bydauto.energy.BYDAutoEnergyDevice (vendor framework): the energy management of the in-memory car: operation mode and energy mode.
package android.hardware.bydauto.energy;

import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;
import android.hardware.bydauto.InMemoryDevice;

public final class BYDAutoEnergyDevice extends InMemoryDevice {
    private static final int DEVICE_TYPE = 1014;

    private BYDAutoEnergyDevice(Context context) {
        super(context, DEVICE_TYPE);
    }

    public static BYDAutoEnergyDevice getInstance(Context context) {
        return new BYDAutoEnergyDevice(context);
    }

    public int getOperationMode() {
        return get(DEVICE_TYPE, BYDAutoFeatureIds.Energy.OPERATION_MODE);
    }

    public int setOperationMode(int value) {
        return set(DEVICE_TYPE, BYDAutoFeatureIds.Energy.OPERATION_MODE, value);
    }

    public int getEnergyMode() {
        return get(DEVICE_TYPE, BYDAutoFeatureIds.Energy.ENERGY_MODE);
    }

    public int setEnergyMode(int value) {
        return set(DEVICE_TYPE, BYDAutoFeatureIds.Energy.ENERGY_MODE, value);
    }
}

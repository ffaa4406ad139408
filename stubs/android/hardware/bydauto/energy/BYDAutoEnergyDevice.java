// Stand-in for the BYD head unit's android.hardware.bydauto.energy.BYDAutoEnergyDevice (vendor framework): the energy management of the in-memory car: operation mode and energy mode.
package android.hardware.bydauto.energy;

import android.content.Context;
import android.hardware.bydauto.AbsBYDAutoDevice;
import android.hardware.bydauto.BYDAutoFeatureIds;

public final class BYDAutoEnergyDevice extends AbsBYDAutoDevice {
    private static final int DEVICE_TYPE = 1014;

    private BYDAutoEnergyDevice(Context context) {
        super(context);
    }

    public static BYDAutoEnergyDevice getInstance(Context context) {
        return new BYDAutoEnergyDevice(context);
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

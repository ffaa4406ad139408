// Stand-in for the BYD head unit's android.hardware.bydauto.charging.BYDAutoChargingDevice (vendor framework): charging of the in-memory car: SOC-save and wireless-charging switches.
package android.hardware.bydauto.charging;

import android.content.Context;
import android.hardware.bydauto.AbsBYDAutoDevice;
import android.hardware.bydauto.BYDAutoFeatureIds;

public final class BYDAutoChargingDevice extends AbsBYDAutoDevice {
    private static final int DEVICE_TYPE = 1009;

    private BYDAutoChargingDevice(Context context) {
        super(context);
    }

    public static BYDAutoChargingDevice getInstance(Context context) {
        return new BYDAutoChargingDevice(context);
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

    public int getSocSaveSwitch() {
        return get(DEVICE_TYPE, BYDAutoFeatureIds.Charging.SOC_SAVE_SWITCH);
    }

    public int setSocSaveSwitch(int value) {
        return set(DEVICE_TYPE, BYDAutoFeatureIds.Charging.SOC_SAVE_SWITCH, value);
    }

    public int getWirelessChargingSwitchState() {
        return get(DEVICE_TYPE, BYDAutoFeatureIds.Charging.WIRELESS_CHARGING_SWITCH_STATE);
    }

    public int setWirelessChargingSwitchState(int value) {
        return set(DEVICE_TYPE, BYDAutoFeatureIds.Charging.WIRELESS_CHARGING_SWITCH_STATE, value);
    }
}

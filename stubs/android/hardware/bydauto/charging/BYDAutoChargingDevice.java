// Stand-in for the BYD head unit's android.hardware.bydauto.charging.BYDAutoChargingDevice (vendor framework): charging of the in-memory car: SOC-save and wireless-charging switches, the battery level (%) the SOC save holds, and the charging session's current, gun state, type and energy (kWh).
package android.hardware.bydauto.charging;

import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;
import android.hardware.bydauto.InMemoryDevice;

public final class BYDAutoChargingDevice extends InMemoryDevice {
    private static final int DEVICE_TYPE = 1009;

    private BYDAutoChargingDevice(Context context) {
        super(context, DEVICE_TYPE);
    }

    public static BYDAutoChargingDevice getInstance(Context context) {
        return new BYDAutoChargingDevice(context);
    }

    public int getSocSaveSwitch() {
        return get(DEVICE_TYPE, BYDAutoFeatureIds.Charging.SOC_SAVE_SWITCH);
    }

    public int setSocSaveSwitch(int value) {
        return set(DEVICE_TYPE, BYDAutoFeatureIds.Charging.SOC_SAVE_SWITCH, value);
    }

    public int setSocSaveLevel(int level) {
        return set(DEVICE_TYPE, BYDAutoFeatureIds.Charging.SOC_SAVE_LEVEL, level);
    }

    public int getWirelessChargingSwitchState() {
        return get(DEVICE_TYPE, BYDAutoFeatureIds.Charging.WIRELESS_CHARGING_SWITCH_STATE);
    }

    public int setWirelessChargingSwitchState(int value) {
        return set(DEVICE_TYPE, BYDAutoFeatureIds.Charging.WIRELESS_CHARGING_SWITCH_STATE, value);
    }

    /** CHARGING_CURRENT, CHARGE_GUN_STATE or CHARGING_TYPE */
    public int setChargingState(int featureId, int value) {
        return set(DEVICE_TYPE, featureId, value);
    }

    public int setChargingEnergy(double energy) {
        return setDouble(DEVICE_TYPE, BYDAutoFeatureIds.Charging.CHARGING_ENERGY, energy);
    }
}

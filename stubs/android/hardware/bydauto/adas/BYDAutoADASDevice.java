// Stand-in for the BYD head unit's android.hardware.bydauto.adas.BYDAutoADASDevice (vendor framework): the driver-assistance systems of the in-memory car (AVH, HMA, ESP, LKS, TJA, brake foot sense, AEB).
package android.hardware.bydauto.adas;

import android.content.Context;
import android.hardware.bydauto.AbsBYDAutoDevice;
import android.hardware.bydauto.BYDAutoFeatureIds;

public final class BYDAutoADASDevice extends AbsBYDAutoDevice {
    private static final int DEVICE_TYPE = 1038;

    private BYDAutoADASDevice(Context context) {
        super(context);
    }

    public static BYDAutoADASDevice getInstance(Context context) {
        return new BYDAutoADASDevice(context);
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

    public int getAVHState() {
        return get(DEVICE_TYPE, BYDAutoFeatureIds.Adas.AVH_STATE);
    }

    public int setAVHState(int value) {
        return set(DEVICE_TYPE, BYDAutoFeatureIds.Adas.AVH_STATE, value);
    }

    public int getHMAState() {
        return get(DEVICE_TYPE, BYDAutoFeatureIds.Adas.HMA_STATE);
    }

    public int setHMAState(int value) {
        return set(DEVICE_TYPE, BYDAutoFeatureIds.Adas.HMA_STATE, value);
    }

    public int getESPState() {
        return get(DEVICE_TYPE, BYDAutoFeatureIds.Adas.ESP_STATE);
    }

    public int setESPState(int value) {
        return set(DEVICE_TYPE, BYDAutoFeatureIds.Adas.ESP_STATE, value);
    }

    public int getLKSMode() {
        return get(DEVICE_TYPE, BYDAutoFeatureIds.Adas.LKS_MODE);
    }

    public int setLKSMode(int value) {
        return set(DEVICE_TYPE, BYDAutoFeatureIds.Adas.LKS_MODE, value);
    }

    public int getTJAState() {
        return get(DEVICE_TYPE, BYDAutoFeatureIds.Adas.TJA_STATE);
    }

    public int setTJAState(int value) {
        return set(DEVICE_TYPE, BYDAutoFeatureIds.Adas.TJA_STATE, value);
    }

    public int setBrakeFootSenseState(int value) {
        return set(DEVICE_TYPE, BYDAutoFeatureIds.Adas.BRAKE_FOOT_SENSE_STATE, value);
    }

    public int setAEBState(int value) {
        return set(DEVICE_TYPE, BYDAutoFeatureIds.Adas.AEB_STATE, value);
    }
}

// Stand-in for the BYD head unit's android.hardware.bydauto.ac.BYDAutoAcDevice (vendor framework): the air conditioner of the in-memory car; each setter stores its value and tells the device's listeners.
package android.hardware.bydauto.ac;

import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds.Ac;
import android.hardware.bydauto.InMemoryDevice;

public final class BYDAutoAcDevice extends InMemoryDevice {
    private static final int DEVICE_TYPE = 1000;

    private BYDAutoAcDevice(Context context) {
        super(context, DEVICE_TYPE);
    }

    public static BYDAutoAcDevice getInstance(Context context) {
        return new BYDAutoAcDevice(context);
    }

    public int start(int source) {
        return set(DEVICE_TYPE, Ac.AC_START_STATE, 1);
    }

    public int stop(int source) {
        return set(DEVICE_TYPE, Ac.AC_START_STATE, 0);
    }

    public int getAcStartState() {
        return get(DEVICE_TYPE, Ac.AC_START_STATE);
    }

    public int setAcTemperature(int area, int value, int source, int unit) {
        // area 0 is the whole cabin (the car core's 100902, told back as 2009012): both zones take its value
        if (area == 0) {
            set(DEVICE_TYPE, Ac.AC_TEMPERATURE + 1, value);
            set(DEVICE_TYPE, Ac.AC_TEMPERATURE + 2, value);
        }
        return set(DEVICE_TYPE, Ac.AC_TEMPERATURE + area, value);
    }

    public int getTemprature(int area) {
        return get(DEVICE_TYPE, Ac.AC_TEMPERATURE + area);
    }

    public int setAcTemperatureControlMode(int source, int mode) {
        return set(DEVICE_TYPE, Ac.AC_TEMPERATURE_CONTROL_MODE, mode);
    }

    public int getAcTemperatureControlMode() {
        return get(DEVICE_TYPE, Ac.AC_TEMPERATURE_CONTROL_MODE);
    }

    public int setAcDefrostState(int source, int area, int state) {
        return set(DEVICE_TYPE, Ac.AC_DEFROST_STATE + area, state);
    }

    public int getAcDefrostState(int area) {
        return get(DEVICE_TYPE, Ac.AC_DEFROST_STATE + area);
    }

    public int setAcWindLevel(int source, int level) {
        return set(DEVICE_TYPE, Ac.AC_WIND_LEVEL, level);
    }

    public int getAcWindLevel() {
        return get(DEVICE_TYPE, Ac.AC_WIND_LEVEL);
    }

    public int setAcWindMode(int source, int mode) {
        return set(DEVICE_TYPE, Ac.AC_WIND_MODE, mode);
    }

    public int getAcWindMode() {
        return get(DEVICE_TYPE, Ac.AC_WIND_MODE);
    }

    public int setAcCycleMode(int source, int mode) {
        return set(DEVICE_TYPE, Ac.AC_CYCLE_MODE, mode);
    }

    public int getAcCycleMode() {
        return get(DEVICE_TYPE, Ac.AC_CYCLE_MODE);
    }

    public int setAcVentilationState(int source, int state) {
        return set(DEVICE_TYPE, Ac.AC_VENTILATION_STATE, state);
    }

    public int getAcVentilationState() {
        return get(DEVICE_TYPE, Ac.AC_VENTILATION_STATE);
    }

    public int setAcRearPanelLockState(int state) {
        return set(DEVICE_TYPE, Ac.AC_REAR_PANEL_LOCK_STATE, state);
    }

    public int getAcRearPanelLockState() {
        return get(DEVICE_TYPE, Ac.AC_REAR_PANEL_LOCK_STATE);
    }

    public int setAcControlMode(int source, int mode) {
        return set(DEVICE_TYPE, Ac.AC_CONTROL_MODE, mode);
    }

    public int getAcControlMode() {
        return get(DEVICE_TYPE, Ac.AC_CONTROL_MODE);
    }

    public int setAcCompressorMode(int source, int mode) {
        return set(DEVICE_TYPE, Ac.AC_COMPRESSOR_MODE, mode);
    }

    public int getAcCompressorMode() {
        return get(DEVICE_TYPE, Ac.AC_COMPRESSOR_MODE);
    }

    public int setAcMaxCoolingState(int state) {
        return set(DEVICE_TYPE, Ac.AC_MAX_COOLING_STATE, state);
    }

    public int getAcMaxCoolingState() {
        return get(DEVICE_TYPE, Ac.AC_MAX_COOLING_STATE);
    }

    public int setQuickCleanAirState(int state) {
        return set(DEVICE_TYPE, Ac.AC_QUICK_CLEAN_AIR_STATE, state);
    }

    public int getQuickCleanAirState() {
        return get(DEVICE_TYPE, Ac.AC_QUICK_CLEAN_AIR_STATE);
    }
}

// Stand-in for the BYD head unit's android.hardware.bydauto.engine.BYDAutoEngineDevice (vendor framework): the engine and motors of the in-memory car; its speeds are kept under their feature ids of device type 1012.
package android.hardware.bydauto.engine;

import android.content.Context;
import android.hardware.bydauto.AbsBYDAutoDevice;
import android.hardware.bydauto.BYDAutoFeatureIds;

public final class BYDAutoEngineDevice extends AbsBYDAutoDevice {
    private static final int DEVICE_TYPE = 1012;

    private BYDAutoEngineDevice(Context context) {
        super(context);
    }

    public static BYDAutoEngineDevice getInstance(Context context) {
        return new BYDAutoEngineDevice(context);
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

    public int getEnginePower() {
        return get(DEVICE_TYPE, BYDAutoFeatureIds.Engine.ENGINE_POWER);
    }

    public int getEngineVoiceSimulatorState() {
        return get(DEVICE_TYPE, BYDAutoFeatureIds.Engine.ENGINE_VOICE_SIMULATOR_STATE);
    }

    public int setEngineVoiceSimulatorState(int value) {
        return set(DEVICE_TYPE, BYDAutoFeatureIds.Engine.ENGINE_VOICE_SIMULATOR_STATE, value);
    }
}

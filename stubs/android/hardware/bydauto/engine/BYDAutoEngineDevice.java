// Stand-in for the BYD head unit's android.hardware.bydauto.engine.BYDAutoEngineDevice (vendor framework): the engine and motors of the in-memory car; its speeds are kept under their feature ids of device type 1012.
package android.hardware.bydauto.engine;

import android.content.Context;
import android.hardware.bydauto.BYDAutoFeatureIds;
import android.hardware.bydauto.InMemoryDevice;

public final class BYDAutoEngineDevice extends InMemoryDevice {
    private static final int DEVICE_TYPE = 1012;

    private BYDAutoEngineDevice(Context context) {
        super(context, DEVICE_TYPE);
    }

    public static BYDAutoEngineDevice getInstance(Context context) {
        return new BYDAutoEngineDevice(context);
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

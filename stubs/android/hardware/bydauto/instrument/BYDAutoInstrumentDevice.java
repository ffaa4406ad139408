// Stand-in for the BYD head unit's android.hardware.bydauto.instrument.BYDAutoInstrumentDevice (vendor framework): the brightness level (0-11) of the in-memory car's instrument cluster (device type and feature id are this stand-in's own numbers).
package android.hardware.bydauto.instrument;

import android.content.Context;
import android.hardware.bydauto.InMemoryDevice;

public final class BYDAutoInstrumentDevice extends InMemoryDevice {
    public static final int BRIGHTNESS_LEVEL = 1;

    private BYDAutoInstrumentDevice(Context context) {
        super(context, 1008);
    }

    public static BYDAutoInstrumentDevice getInstance(Context context) {
        return new BYDAutoInstrumentDevice(context);
    }

    public int getBrightnessLevel() {
        return get(BRIGHTNESS_LEVEL);
    }

    public int setBrightnessLevel(int level) {
        return set(BRIGHTNESS_LEVEL, level);
    }
}

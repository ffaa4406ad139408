// Stand-in for the BYD head unit's android.hardware.bydauto.panorama.BYDAutoPanoramaDevice (vendor framework): the surround-view (AVM) display state of the in-memory car's front and rear cameras (device type and feature ids are this stand-in's own numbers).
package android.hardware.bydauto.panorama;

import android.content.Context;
import android.hardware.bydauto.InMemoryDevice;

public final class BYDAutoPanoramaDevice extends InMemoryDevice {
    public static final int FRONT = 1;
    public static final int REAR = 2;

    private BYDAutoPanoramaDevice(Context context) {
        super(context, 1011);
    }

    public static BYDAutoPanoramaDevice getInstance(Context context) {
        return new BYDAutoPanoramaDevice(context);
    }

    public int setPanoramaState(int camera, int state) {
        return set(camera, state);
    }
}

// Stand-in for the BYD head unit's android.hardware.bydauto.BYDAutoDeviceManager (vendor framework): reads any (device type, feature id) value of the application's in-memory car that AbsBYDAutoDevice holds.
package android.hardware.bydauto;

import android.content.Context;

public final class BYDAutoDeviceManager {
    private final AbsBYDAutoDevice.Car car;

    private BYDAutoDeviceManager(Context context) {
        car = AbsBYDAutoDevice.carOf(context);
    }

    public static BYDAutoDeviceManager getInstance(Context context) {
        return new BYDAutoDeviceManager(context);
    }

    public int getInt(int deviceType, int featureId) {
        return car.read(deviceType, featureId);
    }
}

// Stand-in for the BYD head unit's android.hardware.bydauto.statistic.BYDAutoStatisticDevice (vendor framework): the in-memory car's running totals (mileage km, electricity kWh, fuel L), its consumption per 100 km, its trip mileage and its battery level (SOC %) (device type and feature ids are this stand-in's own numbers).
package android.hardware.bydauto.statistic;

import android.content.Context;
import android.hardware.bydauto.InMemoryDevice;

public final class BYDAutoStatisticDevice extends InMemoryDevice {
    private static final int DEVICE_TYPE = 1015;
    public static final int TOTAL_MILEAGE = 1;
    public static final int TOTAL_ELEC_CONSUMPTION = 2;
    public static final int TOTAL_FUEL_CONSUMPTION = 3;
    public static final int ELEC_CONSUMPTION_PER_100KM = 4;
    public static final int FUEL_CONSUMPTION_PER_100KM = 5;
    public static final int TRIP_MILEAGE = 6;
    public static final int ELEC_PERCENTAGE = 7;

    private BYDAutoStatisticDevice(Context context) {
        super(context, DEVICE_TYPE);
    }

    public static BYDAutoStatisticDevice getInstance(Context context) {
        return new BYDAutoStatisticDevice(context);
    }

    /** one of the readings with a fraction (TOTAL_MILEAGE ... TRIP_MILEAGE) */
    public double getStatisticValue(int featureId) {
        return getDouble(DEVICE_TYPE, featureId);
    }

    public int setStatisticValue(int featureId, double value) {
        return setDouble(DEVICE_TYPE, featureId, value);
    }

    public int getElecPercentage() {
        return get(ELEC_PERCENTAGE);
    }

    public int setElecPercentage(int percentage) {
        return set(ELEC_PERCENTAGE, percentage);
    }
}

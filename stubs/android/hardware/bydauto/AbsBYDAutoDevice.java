// Stand-in for the BYD head unit's android.hardware.bydauto.AbsBYDAutoDevice (vendor framework, not in android-all): the base of every car device. Here the car is held in memory, one car per application (a new Robolectric application gets a new car): one value per (device type, feature id), shared by every device object of that application, and each change is told to the listeners registered for that device type.
package android.hardware.bydauto;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbsBYDAutoDevice {
    private static final Map<Context, Car> CARS = new WeakHashMap<>();

    protected final Context mContext;
    private final Car car;

    public AbsBYDAutoDevice(Context context) {
        mContext = context;
        car = carOf(context);
    }

    public abstract int getDevicetype();

    public abstract int getType();

    public abstract int[] getFeatureList();

    public abstract String getGetPermission();

    public abstract String getSetPermission();

    protected int get(int deviceType, int featureId) {
        return car.read(deviceType, featureId);
    }

    protected int set(int deviceType, int featureId, int value) {
        Integer old = car.values.put(Car.key(deviceType, featureId), value);
        if (old == null || old != value) {
            notifyListeners(deviceType, featureId, value, value);
        }
        return 0;
    }

    /** A value the car has before anything sets it (not told to the listeners). */
    protected void setDefault(int deviceType, int featureId, int value) {
        car.values.putIfAbsent(Car.key(deviceType, featureId), value);
    }

    /** A reading with a fraction (mileage, energy, speed); its listeners get it in doubleValue. */
    protected double getDouble(int deviceType, int featureId) {
        Double value = car.doubles.get(Car.key(deviceType, featureId));
        return value == null ? 0 : value;
    }

    protected int setDouble(int deviceType, int featureId, double value) {
        Double old = car.doubles.put(Car.key(deviceType, featureId), value);
        if (old == null || old != value) {
            notifyListeners(deviceType, featureId, (int) value, value);
        }
        return 0;
    }

    /** A text the car keeps (the title the media display shows); not told to the listeners. */
    protected String getText(int deviceType, int featureId) {
        return car.texts.get(Car.key(deviceType, featureId));
    }

    protected void setText(int deviceType, int featureId, String value) {
        car.texts.put(Car.key(deviceType, featureId), value == null ? "" : value);
    }

    private void notifyListeners(int deviceType, int featureId, int intValue, double doubleValue) {
        CopyOnWriteArrayList<IBYDAutoListener> listeners = car.listeners.get(deviceType);
        if (listeners != null) {
            for (IBYDAutoListener listener : listeners) {
                BYDAutoEventValue event = new BYDAutoEventValue();
                event.intValue = intValue;
                event.doubleValue = doubleValue;
                try {
                    listener.onDataEventChanged(featureId, event);
                } catch (Throwable ignored) {
                    // like the car service, one failing listener does not keep the change from the others
                }
            }
        }
    }

    public void registerListener(IBYDAutoListener listener) {
        car.listeners.computeIfAbsent(getDevicetype(), type -> new CopyOnWriteArrayList<>()).addIfAbsent(listener);
    }

    static Car carOf(Context context) {
        Context key = context != null ? context.getApplicationContext() : null;
        synchronized (CARS) {
            return CARS.computeIfAbsent(key, k -> new Car());
        }
    }

    static final class Car {
        final Map<Long, Integer> values = new ConcurrentHashMap<>();
        final Map<Long, Double> doubles = new ConcurrentHashMap<>();
        final Map<Long, String> texts = new ConcurrentHashMap<>();
        final Map<Integer, CopyOnWriteArrayList<IBYDAutoListener>> listeners = new ConcurrentHashMap<>();

        int read(int deviceType, int featureId) {
            Integer value = values.get(key(deviceType, featureId));
            return value == null ? 0 : value;
        }

        static long key(int deviceType, int featureId) {
            return ((long) deviceType << 32) | (featureId & 0xffffffffL);
        }
    }
}

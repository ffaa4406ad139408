// Stand-in for the BYD head unit's android.hardware.bydauto.doorlock.BYDAutoDoorLockDevice (vendor framework): the door locks of the in-memory car. A child-lock command (…_SET) locks or unlocks that side, which changes its state.
package android.hardware.bydauto.doorlock;

import android.content.Context;
import android.hardware.bydauto.BYDAutoEventValue;
import android.hardware.bydauto.BYDAutoFeatureIds.Door;
import android.hardware.bydauto.InMemoryDevice;

public final class BYDAutoDoorLockDevice extends InMemoryDevice {
    private static final int DEVICE_TYPE = 1003;

    private BYDAutoDoorLockDevice(Context context) {
        super(context, DEVICE_TYPE);
    }

    public static BYDAutoDoorLockDevice getInstance(Context context) {
        return new BYDAutoDoorLockDevice(context);
    }

    public BYDAutoEventValue get(int[] featureIds, Class<Integer> type) {
        if (featureIds.length == 0) {
            return null;
        }
        BYDAutoEventValue value = new BYDAutoEventValue();
        value.intValue = get(DEVICE_TYPE, featureIds[0]);
        return value;
    }

    public int set(int[] featureIds, BYDAutoEventValue value) {
        for (int featureId : featureIds) {
            if (featureId == Door.DOOR_LOCK_COMMAND_AREA_CHILDLOCK_LEFT_SET) {
                set(DEVICE_TYPE, Door.DOOR_LOCK_COMMAND_AREA_CHILDLOCK_LEFT, value.intValue);
            } else if (featureId == Door.DOOR_LOCK_COMMAND_AREA_CHILDLOCK_RIGHT_SET) {
                set(DEVICE_TYPE, Door.DOOR_LOCK_COMMAND_AREA_CHILDLOCK_RIGHT, value.intValue);
            } else {
                set(DEVICE_TYPE, featureId, value.intValue);
            }
        }
        return 0;
    }
}

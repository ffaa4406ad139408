// Stand-in for the BYD head unit's android.hardware.bydauto.bodywork.BYDAutoBodyworkDevice (vendor framework): the in-memory car's four doors, back door (1 open, 3 closed, as the app asks for them) and electronic parking brake (device type and feature ids are this stand-in's own numbers).
package android.hardware.bydauto.bodywork;

import android.content.Context;
import android.hardware.bydauto.InMemoryDevice;

public final class BYDAutoBodyworkDevice extends InMemoryDevice {
    public static final int BACK_DOOR_STATE = 1;
    public static final int EPB_STATE = 2;
    /** plus the door (1 left front, 2 right front, 3 left rear, 4 right rear) */
    public static final int DOOR_STATE = 10;

    private BYDAutoBodyworkDevice(Context context) {
        super(context, 1004);
    }

    public static BYDAutoBodyworkDevice getInstance(Context context) {
        return new BYDAutoBodyworkDevice(context);
    }

    public int getBackDoorState() {
        return get(BACK_DOOR_STATE);
    }

    public int setBackDoorState(int state) {
        return set(BACK_DOOR_STATE, state);
    }

    public int setEpbState(int state) {
        return set(EPB_STATE, state);
    }

    public int setDoorState(int door, int state) {
        return set(DOOR_STATE + door, state);
    }
}

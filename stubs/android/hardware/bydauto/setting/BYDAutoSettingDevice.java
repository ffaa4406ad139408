// Stand-in for the BYD head unit's android.hardware.bydauto.setting.BYDAutoSettingDevice (vendor framework): the in-memory car's comfort settings: seat heating and ventilation levels (1 off, 2 and 3 on; off until set), steering-wheel heating (1 off, 2 on; off until set), interior light with the doors, day/night display mode, the screen's theme mode and the ambient light's settings (device type and feature ids are this stand-in's own numbers).
package android.hardware.bydauto.setting;

import android.content.Context;
import android.hardware.bydauto.InMemoryDevice;

public final class BYDAutoSettingDevice extends InMemoryDevice {
    private static final int DEVICE_TYPE = 1006;
    public static final int STEERING_WHEEL_HEATING = 1;
    public static final int INSIDE_LIGHT_DOOR = 2;
    public static final int DAY_NIGHT_MODE = 3;
    public static final int THEME_MODE = 4;
    /** plus the seat (1 driver, 2 passenger) */
    public static final int SEAT_HEATING = 10;
    /** plus the seat (1 driver, 2 passenger) */
    public static final int SEAT_VENTILATING = 20;
    /** plus the setting (0 switch, 1 anion, 2 ... 5 mode, level, colour) */
    public static final int AMBIENT_LIGHT = 30;
    private static final int OFF = 1;

    private BYDAutoSettingDevice(Context context) {
        super(context, DEVICE_TYPE);
        for (int seat = 1; seat <= 2; seat++) {
            setDefault(DEVICE_TYPE, SEAT_HEATING + seat, OFF);
            setDefault(DEVICE_TYPE, SEAT_VENTILATING + seat, OFF);
        }
        setDefault(DEVICE_TYPE, STEERING_WHEEL_HEATING, OFF);
    }

    public static BYDAutoSettingDevice getInstance(Context context) {
        return new BYDAutoSettingDevice(context);
    }

    public int getSeatHeatingState(int seat) {
        return get(SEAT_HEATING + seat);
    }

    public int setSeatHeatingState(int seat, int level) {
        return set(SEAT_HEATING + seat, level);
    }

    public int getSeatVentilatingState(int seat) {
        return get(SEAT_VENTILATING + seat);
    }

    public int setSeatVentilatingState(int seat, int level) {
        return set(SEAT_VENTILATING + seat, level);
    }

    public int getSteeringWheelHeatingState() {
        return get(STEERING_WHEEL_HEATING);
    }

    public int setSteeringWheelHeatingState(int state) {
        return set(STEERING_WHEEL_HEATING, state);
    }

    public int getInsideLightDoorState() {
        return get(INSIDE_LIGHT_DOOR);
    }

    public int setInsideLightDoorState(int state) {
        return set(INSIDE_LIGHT_DOOR, state);
    }

    public int getDayNightMode() {
        return get(DAY_NIGHT_MODE);
    }

    public int setDayNightMode(int mode) {
        return set(DAY_NIGHT_MODE, mode);
    }

    public int getThemeMode() {
        return get(THEME_MODE);
    }

    public int setThemeMode(int mode) {
        return set(THEME_MODE, mode);
    }

    public int getAmbientLightSetting(int setting) {
        return get(AMBIENT_LIGHT + setting);
    }

    public int setAmbientLightSetting(int setting, int value) {
        return set(AMBIENT_LIGHT + setting, value);
    }
}

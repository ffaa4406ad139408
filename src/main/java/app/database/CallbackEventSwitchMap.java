package app.database;

// Maps each open helper callback event to its switch case index
public abstract class CallbackEventSwitchMap {
    public static final int[] $SwitchMap$app$database$DoorLockWrapper$Helper$CallbackEvent;

    static {
        int[] ordinals = new int[DoorLockWrapper.Helper.CallbackEvent.values().length];
        try {
            ordinals[DoorLockWrapper.Helper.CallbackEvent.ON_CONFIGURE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[DoorLockWrapper.Helper.CallbackEvent.ON_CREATE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[DoorLockWrapper.Helper.CallbackEvent.ON_UPGRADE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[DoorLockWrapper.Helper.CallbackEvent.ON_DOWNGRADE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[DoorLockWrapper.Helper.CallbackEvent.ON_OPEN.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$database$DoorLockWrapper$Helper$CallbackEvent = ordinals;
    }
}

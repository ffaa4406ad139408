// Stand-in for the BYD head unit's android.hardware.bydauto.BYDAutoFeatureIds (vendor framework): the feature ids under which the in-memory car keeps each device value. The numbers are this stand-in's own.
package android.hardware.bydauto;

public final class BYDAutoFeatureIds {
    public static final int ENGINE_FRONT_MOTOR_SPEED = 101;
    public static final int ENGINE_REAR_MOTOR_SPEED = 102;

    private BYDAutoFeatureIds() {
    }

    public static final class Door {
        public static final int DOOR_LOCK_COMMAND_AREA_CHILDLOCK_LEFT = 1;
        public static final int DOOR_LOCK_COMMAND_AREA_CHILDLOCK_RIGHT = 2;
        public static final int DOOR_LOCK_COMMAND_AREA_CHILDLOCK_LEFT_SET = 3;
        public static final int DOOR_LOCK_COMMAND_AREA_CHILDLOCK_RIGHT_SET = 4;

        private Door() {
        }
    }

    public static final class Ac {
        public static final int AC_START_STATE = 1;
        public static final int AC_TEMPERATURE_CONTROL_MODE = 2;
        public static final int AC_WIND_LEVEL = 3;
        public static final int AC_WIND_MODE = 4;
        public static final int AC_CYCLE_MODE = 5;
        public static final int AC_VENTILATION_STATE = 6;
        public static final int AC_REAR_PANEL_LOCK_STATE = 7;
        public static final int AC_CONTROL_MODE = 8;
        public static final int AC_COMPRESSOR_MODE = 9;
        /** plus the area (0, 1, 2, 4) */
        public static final int AC_TEMPERATURE = 10;
        /** plus the area (1 front, 2 rear) */
        public static final int AC_DEFROST_STATE = 20;
        public static final int AC_MAX_COOLING_STATE = 30;
        public static final int AC_QUICK_CLEAN_AIR_STATE = 31;

        private Ac() {
        }
    }

    public static final class SafetyBelt {
        /** plus the seat */
        public static final int SAFETY_BELT_STATUS = 10;

        private SafetyBelt() {
        }
    }

    public static final class Charging {
        public static final int SOC_SAVE_SWITCH = 1;
        public static final int WIRELESS_CHARGING_SWITCH_STATE = 2;
        public static final int CHARGING_CURRENT = 3;
        /** 0 while no charging gun is connected, else the kind of charging */
        public static final int CHARGE_GUN_STATE = 4;
        public static final int CHARGING_TYPE = 5;
        public static final int CHARGING_ENERGY = 6;
        /** the battery level (%) the SOC-save switch holds */
        public static final int SOC_SAVE_LEVEL = 7;

        private Charging() {
        }
    }

    public static final class Light {
        public static final int DAYTIME_LIGHT_STATE = 1;
        /** plus the light */
        public static final int LIGHT_STATUS = 10;

        private Light() {
        }
    }

    public static final class Engine {
        public static final int ENGINE_POWER = 1;
        public static final int ENGINE_VOICE_SIMULATOR_STATE = 2;

        private Engine() {
        }
    }

    public static final class Energy {
        public static final int OPERATION_MODE = 1;
        public static final int ENERGY_MODE = 2;

        private Energy() {
        }
    }

    public static final class Adas {
        public static final int AVH_STATE = 1;
        public static final int HMA_STATE = 2;
        public static final int ESP_STATE = 3;
        public static final int LKS_MODE = 4;
        public static final int TJA_STATE = 5;
        public static final int BRAKE_FOOT_SENSE_STATE = 6;
        public static final int AEB_STATE = 7;

        private Adas() {
        }
    }
}

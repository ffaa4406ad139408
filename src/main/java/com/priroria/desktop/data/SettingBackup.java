// Backup of the settings (SettingBackupDefaults.createSettingBackup / writeAllSettings), kept as JSON with Gson: one text field per stored setting.
package com.priroria.desktop.data;

public final class SettingBackup {

    public String BOOT_APP_COMPENSATION_MECHANISM_SWITCH = "";
    public String CARD_KEY_AUTOMATION_SHORTCUT_OPEN_STATUS = "";
    public String CARD_KEY_CAR_ELEC_OPEN_STATUS = "";
    public String CARD_KEY_CAR_FUEL_OPEN_STATUS = "";
    public String CARD_KEY_CONTROL_OPEN_STATUS = "";
    public String CARD_KEY_DESKTOP_MODE_OPEN_STATUS = "";
    public String CARD_KEY_DESKTOP_SWITCH_OPEN_STATUS = "";
    public String CARD_KEY_MAP_OPEN_STATUS = "";
    public String CARD_KEY_MUSIC_OPEN_STATUS = "";
    public String CARD_KEY_ROTATING_SPEED_OPEN_STATUS = "";
    public String CARD_KEY_SYSTEM_OPEN_STATUS = "";
    public String CARD_KEY_TRIP_ENERGY_DETAIL_DISPLAY = "";
    public String CARD_KEY_TRIP_ENERGY_OPEN_STATUS = "";
    public String CARD_KEY_TYRE_OPEN_STATUS = "";
    public String CARD_KEY_USE_APPS_OPEN_STATUS = "";
    public String CARD_KEY_WEATHER_OPEN_STATUS = "";
    public String CUSTOMTHEME_DEFAULT = "";
    public String CUSTOM_APP_ICON = "";
    public String CUSTOM_KEY_DOUBLE_CLICK_WINDOW = "";
    public String CUSTOM_KEY_FUN_OPEN = "";
    public String CUSTOM_TASK_FUN_OPEN = "";
    public String DESKTOP_CAR_SETTING_ALWAYS_SHOW = "";
    public String DESKTOP_TIME_ALWAYS_SHOW = "";
    public String DESKTOP_TIME_LUNAR_NEW_YEAR = "";
    public String DISTYLE_SYSTEM_LANGUAGE = "";
    public String FROSTED_GLASS_UI = "";
    public String FULLSCREEN_LYRICS_ACTIVE_COLOR = "";
    public String FULLSCREEN_LYRICS_GLOW_COLOR = "";
    public String FULLSCREEN_LYRICS_TEXT_COLOR = "";
    public String HOME_LYRICS_DEFAULT_TEXT_COLOR_DARK = "";
    public String HOME_LYRICS_DEFAULT_TEXT_COLOR_LIGHT = "";
    public String HOME_LYRICS_PLAY_TEXT_COLOR_DARK = "";
    public String HOME_LYRICS_PLAY_TEXT_COLOR_LIGHT = "";
    public String HOME_LYRICS_STROKE_COLOR_DARK = "";
    public String HOME_LYRICS_STROKE_COLOR_LIGHT = "";
    public String HOME_TIME_TEXT_COLOR_DARK = "";
    public String HOME_TIME_TEXT_COLOR_LIGHT = "";
    public String HOVER_VERSION_MAP_CONFIG_HORIZONTAL = "";
    public String HOVER_VERSION_MAP_CONFIG_VERTICAL = "";
    public String HOVER_VERSION_MAP_SHOW = "";
    public String HOVER_VERSION_MUSIC_CONFIG_HORIZONTAL = "";
    public String HOVER_VERSION_MUSIC_CONFIG_VERTICAL = "";
    public String HOVER_VERSION_MUSIC_SHOW = "";
    public String INSTRUMENT_COMBINED_CONSUMPTION_TEXT_COLOR_DARK = "";
    public String INSTRUMENT_COMBINED_CONSUMPTION_TEXT_COLOR_LIGHT = "";
    public String INSTRUMENT_ELEC_CONSUMPTION_TEXT_COLOR_DARK = "";
    public String INSTRUMENT_ELEC_CONSUMPTION_TEXT_COLOR_LIGHT = "";
    public String INSTRUMENT_ENGINE_SPEED_PROGRESS_COLOR = "";
    public String INSTRUMENT_ENGINE_SPEED_TEXT_COLOR_DARK = "";
    public String INSTRUMENT_ENGINE_SPEED_TEXT_COLOR_LIGHT = "";
    public String INSTRUMENT_FUEL_CONSUMPTION_TEXT_COLOR_DARK = "";
    public String INSTRUMENT_FUEL_CONSUMPTION_TEXT_COLOR_LIGHT = "";
    public String INSTRUMENT_LYRICS_DEFAULT_TEXT_COLOR_DARK = "";
    public String INSTRUMENT_LYRICS_DEFAULT_TEXT_COLOR_LIGHT = "";
    public String INSTRUMENT_LYRICS_PLAY_TEXT_COLOR_DARK = "";
    public String INSTRUMENT_LYRICS_PLAY_TEXT_COLOR_LIGHT = "";
    public String INSTRUMENT_LYRICS_STROKE_COLOR_DARK = "";
    public String INSTRUMENT_LYRICS_STROKE_COLOR_LIGHT = "";
    public String INSTRUMENT_MOTOR_SPEED_PROGRESS_COLOR = "";
    public String INSTRUMENT_MOTOR_SPEED_TEXT_COLOR_DARK = "";
    public String INSTRUMENT_MOTOR_SPEED_TEXT_COLOR_LIGHT = "";
    public String INSTRUMENT_MUSIC_SHOW = "";
    public String INSTRUMENT_TYRE_PRESSURE_TEXT_COLOR_DARK = "";
    public String INSTRUMENT_TYRE_PRESSURE_TEXT_COLOR_LIGHT = "";
    public String INSTRUMENT_TYRE_TEMPERATURE_TEXT_COLOR_DARK = "";
    public String INSTRUMENT_TYRE_TEMPERATURE_TEXT_COLOR_LIGHT = "";
    public String KEY_CUSTOM_NAV_BAR_HORIZONTAL_SCREEN_DEFAULT_INFO = "";
    public String KEY_CUSTOM_NAV_BAR_VERTICAL_SCREEN_DEFAULT_INFO = "";
    public String KEY_CUSTOM_STATUS_BAR_HORIZONTAL_SCREEN_DEFAULT_INFO = "";
    public String KEY_CUSTOM_STATUS_BAR_VERTICAL_SCREEN_DEFAULT_INFO = "";
    public String KEY_DISTYLE_4_DIAN_5_UI_NAV_STYLE = "";
    public String KEY_DISTYLE_FONT_STYLE = "";
    public String K_ACC_REMINDER_TEXT_0_TO_1 = "";
    public String K_ACC_REMINDER_TEXT_2_TO_1 = "";
    public String K_ACC_REMINDER_TEXT_3_TO_1 = "";
    public String K_ACC_REMINDER_TEXT_3_TO_2 = "";
    public String K_ACC_REMINDER_TEXT_TO_0 = "";
    public String K_ACC_REMINDER_TEXT_TO_2 = "";
    public String K_ACC_REMINDER_TEXT_TO_3 = "";
    public String K_AIR_CONDITIONING_DIALOG_VENTILATION_HEATING = "";
    public String K_AIR_FLOAT_DIALOG = "";
    public String K_APP_CENTER_WALLPAPER_BACKGROUND = "";
    public String K_APP_NAME_SHOW = "";
    public String K_APP_ROW_SPACING = "";
    public String K_AUTOMATIC_MEDIA_MEDIACENTER_PLAY_PAUSE = "";
    public String K_AUTOMATIC_PARKING_REMINDER = "";
    public String K_AUTOMATIC_PARKING_REMINDER_TEXT = "";
    public String K_AUTO_UPDATE_APP = "";
    public String K_AUTO_UPDATE_APP_RELEASE = "";
    public String K_AUTO_VIDEO_SWITCH = "";
    public String K_BUTTON_FUN_EXTENDED_EXPLANATION = "";
    public String K_CARD_LOCATION_VALUE = "";
    public String K_CARPLAY_DEFAULT_PACKGE_NAME = "";
    public String K_CAR_CONTROL_CARD_VALUE = "";
    public String K_CAR_START_OPEN_BYD_LAUNCHER = "";
    public String K_CLOSE_IN_APP_DESKTOP_CARD = "";
    public String K_CONTROL_CENTER_LEFT = "";
    public String K_CONTROL_CENTER_TOP_ITEM_HIDE_LIST = "";
    public String K_CONTROL_CENTER_TOP_ITEM_ORDER = "";
    public String K_CUSTOM_ICON_SWITCH = "";
    public String K_CUSTOM_KEY_SUSPENSION_BALL_LANDSCAPE_XY = "";
    public String K_CUSTOM_KEY_SUSPENSION_BALL_PORTRAIT_XY = "";
    public String K_CUSTOM_KEY_SUSPENSION_BALL_XY = "";
    public String K_CUSTOM_KEY_SUSPENSION_SPEED_XY = "";
    public String K_CUSTOM_KEY_TRAFFIC_LIGHT_BG = "";
    public String K_CUSTOM_KEY_TRAFFIC_LIGHT_BROADCAST = "";
    public String K_CUSTOM_KEY_TRAFFIC_LIGHT_OPEN = "";
    public String K_CUSTOM_KEY_TRAFFIC_LIGHT_OPEN_SERVICE = "";
    public String K_CUSTOM_VARIABLE_LIST = "";
    public String K_DEFAULT_DARK_WALLPAPER_LIST = "";
    public String K_DEFAULT_DARK_WALLPAPER_SLIDE_LIST = "";
    public String K_DEFAULT_LIGHT_WALLPAPER_LIST = "";
    public String K_DEFAULT_LIGHT_WALLPAPER_SLIDE_LIST = "";
    public String K_DEFAULT_MAP_APP = "";
    public String K_DEFAULT_MAP_ICON_STATE_APP = "";
    public String K_DEFAULT_MUSIC_APP = "";
    public String K_DEFAULT_VIDEO_WALLPAPER_LIST = "";
    public String K_DEFAULT_VIDEO_WALLPAPER_LIST_DARK = "";
    public String K_DEFAULT_WALLPAPER_STYLE = "";
    public String K_DESKTOP_AUTOMATION_SHORTCUTS = "";
    public String K_DESKTOP_AUTOMATION_SHORTCUT_SELECTED_IDS = "";
    public String K_DESKTOP_CARD_ANIMATION = "";
    public String K_DESKTOP_CARD_BACKGROUND_ALPHA = "";
    public String K_DESKTOP_LYRICS_CURRENT_TEXT_SIZE = "";
    public String K_DESKTOP_LYRICS_DIVIDER_HEIGHT = "";
    public String K_DESKTOP_LYRICS_MODE = "";
    public String K_DESKTOP_LYRICS_NORMAL_TEXT_SIZE = "";
    public String K_DESKTOP_LYRICS_STROKE_WIDTH = "";
    public String K_DESKTOP_MAP_APP_INFO = "";
    public String K_DESKTOP_MAP_CARD_CRUISE_SWITCH = "";
    public String K_DESKTOP_MAP_CARD_NAVI_SWITCH = "";
    public String K_DESKTOP_MAP_DEFAULT_OPEN = "";
    public String K_DESKTOP_MAP_FLOAT_CARD_BACKGROUND_ALPHA = "";
    public String K_DESKTOP_MAP_FLOAT_CARD_LOCATION_VALUE = "";
    public String K_DESKTOP_MAP_START_DELAY_TIME = "";
    public String K_DESKTOP_MODE = "";
    public String K_DESKTOP_MODEL_SWITCH_ALWAYS_SHOW = "";
    public String K_DESKTOP_MODEL_SWITCH_ICON = "";
    public String K_DESKTOP_MODE_PIP_DEFAULT_OPEN = "";
    public String K_DESKTOP_MODE_PIP_DEFAULT_SEAMLESS = "";
    public String K_DESKTOP_MODE_PIP_DEFAULT_SHOW = "";
    public String K_DESKTOP_MODE_PIP_DOUBLE_EXCHANGE = "";
    public String K_DESKTOP_MODE_PIP_DOUBLE_LEFT_PROPORTION = "";
    public String K_DESKTOP_MODE_PIP_DOUBLE_LEFT_PROPORTION_VERTICAL_SCREEN = "";
    public String K_DESKTOP_MODE_PIP_DOUBLE_SHOW_ITEM = "";
    public String K_DESKTOP_MODE_PIP_SINGLE_PLUS_EXCHANGE = "";
    public String K_DESKTOP_MODE_PIP_SINGLE_PLUS_LEFT_PROPORTION = "";
    public String K_DESKTOP_MODE_PIP_SINGLE_PLUS_LEFT_PROPORTION_VERTICAL_SCREEN = "";
    public String K_DESKTOP_MODE_PIP_TRIPLE_DIVIDERS = "";
    public String K_DESKTOP_MODE_PIP_TRIPLE_ORDER = "";
    public String K_DESKTOP_MUSIC_LYRICS_COVER_SHOW = "";
    public String K_DESKTOP_MUSIC_LYRICS_SHOW = "";
    public String K_DESKTOP_MUSIC_LYRICS_SHOW_BLUR = "";
    public String K_DESKTOP_OPEN_APP_ANIMATION = "";
    public String K_DESKTOP_SETTING_ICON = "";
    public String K_DESKTOP_TIME_SHADOW = "";
    public String K_DOOR_REMINDER_TEXT_LEFT_FRONT_CLOSE = "";
    public String K_DOOR_REMINDER_TEXT_LEFT_FRONT_OPEN = "";
    public String K_DOOR_REMINDER_TEXT_LEFT_REAR_CLOSE = "";
    public String K_DOOR_REMINDER_TEXT_LEFT_REAR_OPEN = "";
    public String K_DOOR_REMINDER_TEXT_RIGHT_FRONT_CLOSE = "";
    public String K_DOOR_REMINDER_TEXT_RIGHT_FRONT_OPEN = "";
    public String K_DOOR_REMINDER_TEXT_RIGHT_REAR_CLOSE = "";
    public String K_DOOR_REMINDER_TEXT_RIGHT_REAR_OPEN = "";
    public String K_DOOR_SWITCH_REMINDER = "";
    public String K_DS_SURVIVAL_1_TIME = "";
    public String K_DYNAMIC_ISLAND_RESIDENT = "";
    public String K_DYNAMIC_ISLAND_SCROLL_DISPLAY = "";
    public String K_ELECTRONIC_PARKING_REMINDER = "";
    public String K_ELECTRONIC_PARKING_REMINDER_TEXT_DISABLE = "";
    public String K_ELECTRONIC_PARKING_REMINDER_TEXT_ENABLE = "";
    public String K_FANG_CONTROL_AIR_STATUS = "";
    public String K_FANG_CONTROL_FULL_VIEW_STATUS = "";
    public String K_FANG_CONTROL_MUSIC_PLAYING_STATUS = "";
    public String K_FOLDER_APP_ICON_SIZE = "";
    public String K_FOLDER_APP_ICON_SIZE_PORTRAIT = "";
    public String K_FOLDER_APP_ICON_TEXT_MARGIN = "";
    public String K_FOLDER_APP_ICON_TEXT_MARGIN_PORTRAIT = "";
    public String K_FOLDER_APP_SPAN_COUNT = "";
    public String K_FOLDER_APP_SPAN_COUNT_PORTRAIT = "";
    public String K_FOLDER_APP_TEXT_SIZE = "";
    public String K_FOLDER_APP_TEXT_SIZE_PORTRAIT = "";
    public String K_FORCED_HORIZONTAL_SCREEN = "";
    public String K_FULLSCREEN_LYRICS_FOLLOW_COVER_COLOR = "";
    public String K_FULLSCREEN_LYRICS_STYLE = "";
    public String K_FULLSCREEN_LYRICS_TEXT_SCALE = "";
    public String K_GAUD_MAP_FOLLOW_CAR = "";
    public String K_GEAR_REMINDER = "";
    public String K_GEAR_REMINDER_TEXT_D = "";
    public String K_GEAR_REMINDER_TEXT_N = "";
    public String K_GEAR_REMINDER_TEXT_P = "";
    public String K_GEAR_REMINDER_TEXT_R = "";
    public String K_GLOBAL_LYRICS_VISIBLE_APP_LIST = "";
    public String K_HICAR_DEFAULT_PACKGE_NAME = "";
    public String K_HIDE_NAVI_FLOATING_IN_MAP_APP = "";
    public String K_HOME_ACCESSIBILITY_TIPS_VIEW = "";
    public String K_HOME_CLICK_AIR = "";
    public String K_HOME_CLICK_HOME_FLASHING = "";
    public String K_HOME_QU_RIGHT_SHOW = "";
    public String K_HOME_QU_SHOW = "";
    public String K_HOME_SEAT_VIEW = "";
    public String K_HOME_SEAT_VIEW_RESIDENT = "";
    public String K_HOME_SYSTEM_NAV_AVOID = "";
    public String K_INSTRUMENT_ADB_HOST_START_RETURN_HOME_SWITCH = "";
    public String K_INSTRUMENT_AUTO_START_DELAY = "";
    public String K_INSTRUMENT_AUTO_START_SWITCH = "";
    public String K_INSTRUMENT_COMBINED_CONSUMPTION_BG_TRANSPARENCY = "";
    public String K_INSTRUMENT_COMBINED_CONSUMPTION_LABEL = "";
    public String K_INSTRUMENT_COMBINED_CONSUMPTION_SCALE = "";
    public String K_INSTRUMENT_COMBINED_CONSUMPTION_SWITCH = "";
    public String K_INSTRUMENT_COMBINED_CONSUMPTION_TEXT_SIZE = "";
    public String K_INSTRUMENT_COMBINED_CONSUMPTION_UNIT = "";
    public String K_INSTRUMENT_COMBINED_CONSUMPTION_X = "";
    public String K_INSTRUMENT_COMBINED_CONSUMPTION_Y = "";
    public String K_INSTRUMENT_ELEC_CONSUMPTION_BG_TRANSPARENCY = "";
    public String K_INSTRUMENT_ELEC_CONSUMPTION_LABEL = "";
    public String K_INSTRUMENT_ELEC_CONSUMPTION_SCALE = "";
    public String K_INSTRUMENT_ELEC_CONSUMPTION_SWITCH = "";
    public String K_INSTRUMENT_ELEC_CONSUMPTION_TEXT_SIZE = "";
    public String K_INSTRUMENT_ELEC_CONSUMPTION_X = "";
    public String K_INSTRUMENT_ELEC_CONSUMPTION_Y = "";
    public String K_INSTRUMENT_ENGINE_SPEED_BG_TRANSPARENCY = "";
    public String K_INSTRUMENT_ENGINE_SPEED_SCALE = "";
    public String K_INSTRUMENT_ENGINE_SPEED_SWITCH = "";
    public String K_INSTRUMENT_ENGINE_SPEED_TEXT_SIZE = "";
    public String K_INSTRUMENT_ENGINE_SPEED_X = "";
    public String K_INSTRUMENT_ENGINE_SPEED_Y = "";
    public String K_INSTRUMENT_FUEL_CONSUMPTION_BG_TRANSPARENCY = "";
    public String K_INSTRUMENT_FUEL_CONSUMPTION_LABEL = "";
    public String K_INSTRUMENT_FUEL_CONSUMPTION_SCALE = "";
    public String K_INSTRUMENT_FUEL_CONSUMPTION_SWITCH = "";
    public String K_INSTRUMENT_FUEL_CONSUMPTION_TEXT_SIZE = "";
    public String K_INSTRUMENT_FUEL_CONSUMPTION_X = "";
    public String K_INSTRUMENT_FUEL_CONSUMPTION_Y = "";
    public String K_INSTRUMENT_LYRICS_BG_TRANSPARENCY = "";
    public String K_INSTRUMENT_LYRICS_CURRENT_TEXT_SIZE = "";
    public String K_INSTRUMENT_LYRICS_DIVIDER_HEIGHT = "";
    public String K_INSTRUMENT_LYRICS_HEIGHT = "";
    public String K_INSTRUMENT_LYRICS_NORMAL_TEXT_SIZE = "";
    public String K_INSTRUMENT_LYRICS_STROKE_WIDTH = "";
    public String K_INSTRUMENT_LYRICS_SWITCH = "";
    public String K_INSTRUMENT_LYRICS_TEXT_SIZE = "";
    public String K_INSTRUMENT_LYRICS_WIDTH = "";
    public String K_INSTRUMENT_LYRICS_X = "";
    public String K_INSTRUMENT_LYRICS_Y = "";
    public String K_INSTRUMENT_MOTOR_SPEED_BG_TRANSPARENCY = "";
    public String K_INSTRUMENT_MOTOR_SPEED_SCALE = "";
    public String K_INSTRUMENT_MOTOR_SPEED_SWITCH = "";
    public String K_INSTRUMENT_MOTOR_SPEED_TEXT_SIZE = "";
    public String K_INSTRUMENT_MOTOR_SPEED_X = "";
    public String K_INSTRUMENT_MOTOR_SPEED_Y = "";
    public String K_INSTRUMENT_TRAFFIC_LIGHT_BG_TRANSPARENCY = "";
    public String K_INSTRUMENT_TRAFFIC_LIGHT_SCALE = "";
    public String K_INSTRUMENT_TRAFFIC_LIGHT_SWITCH = "";
    public String K_INSTRUMENT_TRAFFIC_LIGHT_X = "";
    public String K_INSTRUMENT_TRAFFIC_LIGHT_Y = "";
    public String K_INSTRUMENT_TYRE_BG_TRANSPARENCY = "";
    public String K_INSTRUMENT_TYRE_PRESSURE_TEXT_SIZE = "";
    public String K_INSTRUMENT_TYRE_SCALE = "";
    public String K_INSTRUMENT_TYRE_SWITCH = "";
    public String K_INSTRUMENT_TYRE_TEMPERATURE_SWITCH = "";
    public String K_INSTRUMENT_TYRE_TEMPERATURE_TEXT_SIZE = "";
    public String K_INSTRUMENT_TYRE_X = "";
    public String K_INSTRUMENT_TYRE_Y = "";
    public String K_INSTRUMENT_WINDOW_MODE = "";
    public String K_IS_FIRST_OPEN_APP = "";
    public String K_LANDSCAPE_COLS_VALUE = "";
    public String K_LANDSCAPE_ROWS_VALUE = "";
    public String K_LINKAGE_SCREEN_FRAME_RATE = "";
    public String K_LINKAGE_SCREEN_TIMEOUT_EXIT = "";
    public String K_LINKAGE_SPEED = "";
    public String K_LINKAGE_SPEED_MAX = "";
    public String K_LOG_COLLECT = "";
    public String K_MAIN_TIME_OPEN_STATUS = "";
    public String K_MCU_VERSION_13_AUTO_UI = "";
    public String K_MCU_VERSION_18_INSTRUMENT_MAP = "";
    public String K_MENU_APP_ICON_SIZE = "";
    public String K_MENU_APP_ICON_SIZE_PORTRAIT = "";
    public String K_MENU_APP_ICON_TEXT_MARGIN = "";
    public String K_MENU_APP_ICON_TEXT_MARGIN_PORTRAIT = "";
    public String K_MENU_APP_SPAN_COUNT = "";
    public String K_MENU_APP_SPAN_COUNT_PORTRAIT = "";
    public String K_MENU_APP_TEXT_SIZE = "";
    public String K_MENU_APP_TEXT_SIZE_PORTRAIT = "";
    public String K_MUSIC_AUTO_DETECT_PLAYING_APP = "";
    public String K_MUSIC_DYNAMIC_ISLAND = "";
    public String K_MUSIC_LRC_GLOBAL_SUSPENSION = "";
    public String K_MUSIC_LRC_SIZE_LANDSCAPE_SCREEN = "";
    public String K_MUSIC_LRC_SIZE_VERTICAL_SCREEN = "";
    public String K_MUSIC_LYRICS_SCROLLING = "";
    public String K_MUSIC_LYRICS_SCROLLING_COVER_ROTATION = "";
    public String K_MUSIC_PLAYBACK_PROGRESS = "";
    public String K_NAVIGATION_BAR_GLOBAL_OPEN_STATUS = "";
    public String K_NAV_BAR_BG_MODE_STATUS = "";
    public String K_NAV_EXTERNAL_BAR_BG_MODE_STATUS = "";
    public String K_NAV_ITEM_CLICK_ANIMATION = "";
    public String K_NAV_TEMPERATURE_JUMP_STYTEM = "";
    public String K_NORMAL_CRUISE_FLOATING_SCALE = "";
    public String K_NORMAL_CRUISE_FLOATING_SERVICE_SWITCH = "";
    public String K_NORMAL_NAVI_FLOATING_SCALE = "";
    public String K_NORMAL_NAVI_FLOATING_SERVICE_SWITCH = "";
    public String K_NO_DISPLAY_NAV_BAR_INFO_LIST = "";
    public String K_NO_DISPLAY_STATUS_BAR_INFO_LIST = "";
    public String K_ON_CHECK_STATUS = "";
    public String K_OPEN_AUTO_PIP_START_DELAY_TIME = "";
    public String K_OPEN_AUTO_PLAY_DELAY_TIME = "";
    public String K_OPEN_STAR_CAR_CHECK_CHECKACCESSIBILITY_STATUS = "";
    public String K_PILOT_AID_REMINDER = "";
    public String K_PIP_APP_MANDATORY_POLICY = "";
    public String K_PIP_APP_START_INTERVAL_TIME = "";
    public String K_PIP_LEFT_APP_INFO = "";
    public String K_PIP_LEFT_APP_INFO_COMPULSORY = "";
    public String K_PIP_RESTORE_WHEN_OPEN_RUNNING_APP = "";
    public String K_PIP_RIGHT_APP_INFO = "";
    public String K_PIP_RIGHT_APP_INFO_COMPULSORY = "";
    public String K_PIP_SHOW_ALL_APPS = "";
    public String K_PIP_SINGLE_APP_INFO = "";
    public String K_PIP_SINGLE_APP_INFO_COMPULSORY = "";
    public String K_PIP_SINGLE_PLUS_APP_INFO = "";
    public String K_PIP_SINGLE_PLUS_APP_INFO_COMPULSORY = "";
    public String K_PIP_SINGLE_PLUS_TOP_ITEM_HIDE_LIST = "";
    public String K_PIP_SINGLE_PLUS_TOP_ITEM_ORDER = "";
    public String K_PIP_TRIPLE_A_DEFAULT_PAGE = "";
    public String K_PIP_TRIPLE_A_PAGE_ORDER = "";
    public String K_PIP_TRIPLE_A_PET_AUTO_SWITCH = "";
    public String K_PIP_TRIPLE_A_PET_CLOCK_DOTS = "";
    public String K_PIP_TRIPLE_A_PET_CLOCK_HANDS = "";
    public String K_PIP_TRIPLE_A_PET_CLOCK_SECONDS = "";
    public String K_PIP_TRIPLE_A_PET_CLOCK_SHOW = "";
    public String K_PIP_TRIPLE_A_PET_DOTS_COLOR_DARK = "";
    public String K_PIP_TRIPLE_A_PET_DOTS_COLOR_LIGHT = "";
    public String K_PIP_TRIPLE_A_PET_ENABLED_IDS = "";
    public String K_PIP_TRIPLE_A_PET_HOUR_HAND_COLOR_DARK = "";
    public String K_PIP_TRIPLE_A_PET_HOUR_HAND_COLOR_LIGHT = "";
    public String K_PIP_TRIPLE_A_PET_ID = "";
    public String K_PIP_TRIPLE_A_PET_MINUTE_HAND_COLOR_DARK = "";
    public String K_PIP_TRIPLE_A_PET_MINUTE_HAND_COLOR_LIGHT = "";
    public String K_PIP_TRIPLE_A_PET_PLAY_COUNT = "";
    public String K_PIP_TRIPLE_A_PET_SECOND_HAND_COLOR_DARK = "";
    public String K_PIP_TRIPLE_A_PET_SECOND_HAND_COLOR_LIGHT = "";
    public String K_PIP_TRIPLE_A_PET_SHOW = "";
    public String K_PIP_TRIPLE_A_PET_TIME_COLOR_DARK = "";
    public String K_PIP_TRIPLE_A_PET_TIME_COLOR_LIGHT = "";
    public String K_PIP_TRIPLE_A_PET_TIME_SHOW = "";
    public String K_PIP_TRIPLE_A_WALLPAPER_SHOW = "";
    public String K_PIP_TRIPLE_B_APP_INFO = "";
    public String K_PIP_TRIPLE_B_APP_INFO_COMPULSORY = "";
    public String K_PIP_TRIPLE_C_APP_INFO = "";
    public String K_PIP_TRIPLE_C_APP_INFO_COMPULSORY = "";
    public String K_PIP_TRIPLE_WALLPAPER_DATE_WEEK_SHOW = "";
    public String K_PIP_TRIPLE_WALLPAPER_SLIDE_DARK = "";
    public String K_PIP_TRIPLE_WALLPAPER_SLIDE_LIGHT = "";
    public String K_PIP_TRIPLE_WALLPAPER_TIME_POSITION = "";
    public String K_PORTRAIT_COLS_VALUE = "";
    public String K_PORTRAIT_ROWS_VALUE = "";
    public String K_POWER_ON_DELAY_BACK_HOME_TIME_STATUS = "";
    public String K_POWER_ON_DELAY_START_APP_TIME_STATUS = "";
    public String K_POWER_ON_START_APP_INFO = "";
    public String K_POWER_ON_START_APP_STATUS = "";
    public String K_QQ_MUSIC_LYRICS_ADAPTATION = "";
    public String K_QUICK_PANEL_CARD_LOCATION_VALUE = "";
    public String K_QUICK_PANEL_OPEN_STATUS = "";
    public String K_RADAR_BROADCAST = "";
    public String K_RADAR_BROADCAST_MINIMUM_THRESHOLD = "";
    public String K_SCREEN_ROUND_SWITCH = "";
    public String K_SEAT_BELT_REMINDER = "";
    public String K_SELECT_FUN_WALLPAPER_MODE = "";
    public String K_SETTING_SWITCH_AUTO_HEV_EV_C = "";
    public String K_SETTING_SWITCH_LEFT_STYLE = "";
    public String K_SIDESLIP_BACK = "";
    public String K_SIDESLIP_BACK_BAR_BG_MODE_STATUS = "";
    public String K_SINGLE_PIP_DPI_VALUE = "";
    public String K_SOUND_LOCK_14 = "";
    public String K_SPECIAL_DATE_FIREWORK_OPEN_STATUS = "";
    public String K_SPECIAL_DATE_REMINDER_OPEN_STATUS = "";
    public String K_SPECIAL_DATE_TTS_OPEN_STATUS = "";
    public String K_STATUS_BAR_BG_MODE_STATUS = "";
    public String K_STATUS_BAR_CAR_TEMPERATURE_STATUS = "";
    public String K_STATUS_BAR_GLOBAL_OPEN_STATUS = "";
    public String K_STATUS_BAR_HEV_STATUS = "";
    public String K_STATUS_EXTERNAL_BAR_BG_MODE_STATUS = "";
    public String K_STEERING_LINKAGE = "";
    public String K_STEERING_LINKAGE_HEIGHT = "";
    public String K_STEERING_LINKAGE_LEFT = "";
    public String K_STEERING_LINKAGE_RIGHT = "";
    public String K_STEERING_LINKAGE_ROTATION_ANGLE_LEFT = "";
    public String K_STEERING_LINKAGE_ROTATION_ANGLE_RIGHT = "";
    public String K_STEERING_LINKAGE_WIDTH = "";
    public String K_STEERING_LINKAGE_XY = "";
    public String K_SUSPENSION_BALL = "";
    public String K_SUSPENSION_BALL_AUTOMATIC_WELT = "";
    public String K_SYSTEM_FOLLOW_DISTYLE = "";
    public String K_SYSTEM_NAV_BAR_MODE_STATUS = "";
    public String K_SYSTEM_OPEN_LISTENING = "";
    public String K_TAP_CUSTOM_SOUND = "";
    public String K_TAP_SOUND = "";
    public String K_TASK_LIST = "";
    public String K_TIME_SS = "";
    public String K_TIME_WALLPAPER_CUSTOM_FILE = "";
    public String K_TIME_WALLPAPER_OPEN_STATUS = "";
    public String K_TIME_WALLPAPER_SOURCE = "";
    public String K_TIME_WALLPAPER_STYLE = "";
    public String K_TIRE_PRESSURE_TEMPERATURE = "";
    public String K_TRADITIONAL_FESTIVAL_REMINDER_OPEN_STATUS = "";
    public String K_TRAFFIC_LIGHT_FLOATING_SCALE = "";
    public String K_TRIPLE_PIP_B_DPI_VALUE = "";
    public String K_TRIPLE_PIP_C_DPI_VALUE = "";
    public String K_TTS_BROADCAST_VOLUME = "";
    public String K_TTS_ENGINE_PACKAGE = "";
    public String K_TTS_SPEECH_RATE = "";
    public String K_TTS_VOICE_ENGINE_PACKAGE = "";
    public String K_TTS_VOICE_NAME = "";
    public String K_UI_BLUR_MODE_STATUS = "";
    public String K_UI_BLUR_VALUE = "";
    public String K_UI_MODE_DARK_START_TIME = "";
    public String K_UI_MODE_LIGHT_START_TIME = "";
    public String K_UI_MODE_STATE_NEW = "";
    public String K_USE_DEFAULT_APP_LIST = "";
    public String K_USE_TOP_APP_LIST = "";
    public String K_VIDEO_WALLPAPER_OPEN_SOUND_STATUS = "";
    public String K_VIDEO_WALLPAPER_OPEN_STATUS = "";
    public String K_WALLPAPER_LOAD_MODE_STATUS = "";
    public String K_WALLPAPER_LOOP_TIME_OPEN_STATUS = "";
    public String K_WALLPAPER_OPEN_STATUS = "";
    public String MUSIC_AMBIENT_LIGHT_RHYTHM_BRIGHTNESS_CHANGE_INTERVAL = "";
    public String MUSIC_AMBIENT_LIGHT_RHYTHM_BRIGHTNESS_CHANGE_INTERVAL_BREATHING = "";
    public String MUSIC_AMBIENT_LIGHT_RHYTHM_BRIGHTNESS_MAX = "";
    public String MUSIC_AMBIENT_LIGHT_RHYTHM_BRIGHTNESS_MAX_BREATHING = "";
    public String MUSIC_AMBIENT_LIGHT_RHYTHM_BRIGHTNESS_MIN = "";
    public String MUSIC_AMBIENT_LIGHT_RHYTHM_BRIGHTNESS_MIN_BREATHING = "";
    public String MUSIC_AMBIENT_LIGHT_RHYTHM_COLOR_CHANGE_INTERVAL = "";
    public String MUSIC_AMBIENT_LIGHT_RHYTHM_COLOR_CHANGE_INTERVAL_BREATHING = "";
    public String MUSIC_AMBIENT_LIGHT_RHYTHM_COLOR_MAX = "";
    public String MUSIC_AMBIENT_LIGHT_RHYTHM_COLOR_MIN = "";
    public String MUSIC_AMBIENT_LIGHT_RHYTHM_COLOR_SEQUENCE_OF_CHANGE = "";
    public String MUSIC_AMBIENT_LIGHT_RHYTHM_FOLLOW_MUSIC = "";
    public String MUSIC_AMBIENT_LIGHT_RHYTHM_SATRT_COLOR = "";
    public String MUSIC_AMBIENT_LIGHT_RHYTHM_SATRT_COLOR_BREATHING = "";
    public String MUSIC_AMBIENT_LIGHT_RHYTHM_STOP_COLOR = "";
    public String MUSIC_AMBIENT_LIGHT_RHYTHM_STOP_COLOR_BREATHING = "";
    public String MUSIC_ATMOSPHERE_LIGHT_RHYTHM_SHOW = "";
    public String MUSIC_ATMOSPHERE_LIGHT_RHYTHM_SHOW_PLAN = "";
    public String NAV_SETTING_SINGLE_DOUBLE_CLICK = "";
    public String NAV_SOLID_COLOR_DARK_DS_VALUE = "";
    public String NAV_SOLID_COLOR_DARK_EXTERNAL_VALUE = "";
    public String NAV_SOLID_COLOR_LIGHT_DS_VALUE = "";
    public String NAV_SOLID_COLOR_LIGHT_EXTERNAL_VALUE = "";
    public String NAV_TRANSLUCENT_VALUE = "";
    public String QUICK_PANEL_ITEM_OPEN_STATUS = "";
    public String RADAR_DISTANCE_SHOW = "";
    public String RADAR_DISTANCE_SHOW_BACKGROUND = "";
    public String SPECIAL_DATE_REMINDER_STORE = "";
    public String STATUS_ELECTRICITY_PROGRESS_BG_COLOR = "";
    public String STATUS_ELECTRICITY_PROGRESS_LOW_COLOR = "";
    public String STATUS_ELECTRICITY_PROGRESS_NORMAL_COLOR = "";
    public String STATUS_FUEL_PROGRESS_BG_COLOR = "";
    public String STATUS_FUEL_PROGRESS_LOW_COLOR = "";
    public String STATUS_FUEL_PROGRESS_NORMAL_COLOR = "";
    public String STATUS_SOLID_COLOR_DARK_DS_VALUE = "";
    public String STATUS_SOLID_COLOR_DARK_EXTERNAL_VALUE = "";
    public String STATUS_SOLID_COLOR_LIGHT_DS_VALUE = "";
    public String STATUS_SOLID_COLOR_LIGHT_EXTERNAL_VALUE = "";
    public String STATUS_TRANSLUCENT_VALUE = "";

    // Room tables as JSON (LogBuriedPointUtil.fillBackupRoomData / restoreBusinessRoomData).
    public String CUSTOM_VARIABLES_ROOM_DATA;
    public String TASK_GROUPING_ROOM_DATA;
    public String AUTOMATED_TASKS_ROOM_DATA;
    public String CHARGE_RECORDS_ROOM_DATA;
    public String TRIP_RECORDS_ROOM_DATA;

    public String getK_ACC_REMINDER_TEXT_0_TO_1() {
        return K_ACC_REMINDER_TEXT_0_TO_1;
    }

    public String getK_ACC_REMINDER_TEXT_2_TO_1() {
        return K_ACC_REMINDER_TEXT_2_TO_1;
    }

    public String getK_ACC_REMINDER_TEXT_3_TO_1() {
        return K_ACC_REMINDER_TEXT_3_TO_1;
    }

    public String getK_ACC_REMINDER_TEXT_3_TO_2() {
        return K_ACC_REMINDER_TEXT_3_TO_2;
    }

    public String getK_ACC_REMINDER_TEXT_TO_0() {
        return K_ACC_REMINDER_TEXT_TO_0;
    }

    public String getK_ACC_REMINDER_TEXT_TO_2() {
        return K_ACC_REMINDER_TEXT_TO_2;
    }

    public String getK_ACC_REMINDER_TEXT_TO_3() {
        return K_ACC_REMINDER_TEXT_TO_3;
    }

    public String getK_AIR_CONDITIONING_DIALOG_VENTILATION_HEATING() {
        return K_AIR_CONDITIONING_DIALOG_VENTILATION_HEATING;
    }

    public String getK_AIR_FLOAT_DIALOG() {
        return K_AIR_FLOAT_DIALOG;
    }

    public String getK_APP_CENTER_WALLPAPER_BACKGROUND() {
        return K_APP_CENTER_WALLPAPER_BACKGROUND;
    }

    public String getK_AUTOMATIC_MEDIA_MEDIACENTER_PLAY_PAUSE() {
        return K_AUTOMATIC_MEDIA_MEDIACENTER_PLAY_PAUSE;
    }

    public String getK_AUTOMATIC_PARKING_REMINDER() {
        return K_AUTOMATIC_PARKING_REMINDER;
    }

    public void setK_AUTOMATIC_PARKING_REMINDER(String value) {
        this.K_AUTOMATIC_PARKING_REMINDER = value;
    }

    public String getK_AUTOMATIC_PARKING_REMINDER_TEXT() {
        return K_AUTOMATIC_PARKING_REMINDER_TEXT;
    }

    public String getK_AUTO_UPDATE_APP() {
        return K_AUTO_UPDATE_APP;
    }

    public String getK_AUTO_VIDEO_SWITCH() {
        return K_AUTO_VIDEO_SWITCH;
    }

    public String getK_BUTTON_FUN_EXTENDED_EXPLANATION() {
        return K_BUTTON_FUN_EXTENDED_EXPLANATION;
    }

    public String getK_CARD_LOCATION_VALUE() {
        return K_CARD_LOCATION_VALUE;
    }

    public String getK_CARPLAY_DEFAULT_PACKGE_NAME() {
        return K_CARPLAY_DEFAULT_PACKGE_NAME;
    }

    public String getK_CAR_CONTROL_CARD_VALUE() {
        return K_CAR_CONTROL_CARD_VALUE;
    }

    public String getK_CAR_START_OPEN_BYD_LAUNCHER() {
        return K_CAR_START_OPEN_BYD_LAUNCHER;
    }

    public String getK_CLOSE_IN_APP_DESKTOP_CARD() {
        return K_CLOSE_IN_APP_DESKTOP_CARD;
    }

    public String getK_CONTROL_CENTER_LEFT() {
        return K_CONTROL_CENTER_LEFT;
    }

    public String getK_CONTROL_CENTER_TOP_ITEM_HIDE_LIST() {
        return K_CONTROL_CENTER_TOP_ITEM_HIDE_LIST;
    }

    public String getK_CONTROL_CENTER_TOP_ITEM_ORDER() {
        return K_CONTROL_CENTER_TOP_ITEM_ORDER;
    }

    public String getK_CUSTOM_ICON_SWITCH() {
        return K_CUSTOM_ICON_SWITCH;
    }

    public String getK_CUSTOM_KEY_SUSPENSION_BALL_LANDSCAPE_XY() {
        return K_CUSTOM_KEY_SUSPENSION_BALL_LANDSCAPE_XY;
    }

    public String getK_CUSTOM_KEY_SUSPENSION_BALL_PORTRAIT_XY() {
        return K_CUSTOM_KEY_SUSPENSION_BALL_PORTRAIT_XY;
    }

    public String getK_CUSTOM_KEY_SUSPENSION_BALL_XY() {
        return K_CUSTOM_KEY_SUSPENSION_BALL_XY;
    }

    public String getK_CUSTOM_KEY_SUSPENSION_SPEED_XY() {
        return K_CUSTOM_KEY_SUSPENSION_SPEED_XY;
    }

    public String getK_CUSTOM_KEY_TRAFFIC_LIGHT_BG() {
        return K_CUSTOM_KEY_TRAFFIC_LIGHT_BG;
    }

    public String getK_CUSTOM_KEY_TRAFFIC_LIGHT_BROADCAST() {
        return K_CUSTOM_KEY_TRAFFIC_LIGHT_BROADCAST;
    }

    public String getK_CUSTOM_KEY_TRAFFIC_LIGHT_OPEN() {
        return K_CUSTOM_KEY_TRAFFIC_LIGHT_OPEN;
    }

    public String getK_CUSTOM_KEY_TRAFFIC_LIGHT_OPEN_SERVICE() {
        return K_CUSTOM_KEY_TRAFFIC_LIGHT_OPEN_SERVICE;
    }

    public String getK_CUSTOM_VARIABLE_LIST() {
        return K_CUSTOM_VARIABLE_LIST;
    }

    public String getK_DEFAULT_DARK_WALLPAPER_LIST() {
        return K_DEFAULT_DARK_WALLPAPER_LIST;
    }

    public String getK_DEFAULT_DARK_WALLPAPER_SLIDE_LIST() {
        return K_DEFAULT_DARK_WALLPAPER_SLIDE_LIST;
    }

    public String getK_DEFAULT_LIGHT_WALLPAPER_LIST() {
        return K_DEFAULT_LIGHT_WALLPAPER_LIST;
    }

    public String getK_DEFAULT_LIGHT_WALLPAPER_SLIDE_LIST() {
        return K_DEFAULT_LIGHT_WALLPAPER_SLIDE_LIST;
    }

    public String getK_DEFAULT_MAP_APP() {
        return K_DEFAULT_MAP_APP;
    }

    public String getK_DEFAULT_MAP_ICON_STATE_APP() {
        return K_DEFAULT_MAP_ICON_STATE_APP;
    }

    public String getK_DEFAULT_MUSIC_APP() {
        return K_DEFAULT_MUSIC_APP;
    }

    public String getK_DEFAULT_VIDEO_WALLPAPER_LIST() {
        return K_DEFAULT_VIDEO_WALLPAPER_LIST;
    }

    public String getK_DEFAULT_VIDEO_WALLPAPER_LIST_DARK() {
        return K_DEFAULT_VIDEO_WALLPAPER_LIST_DARK;
    }

    public String getK_DEFAULT_WALLPAPER_STYLE() {
        return K_DEFAULT_WALLPAPER_STYLE;
    }

    public String getK_DESKTOP_CARD_ANIMATION() {
        return K_DESKTOP_CARD_ANIMATION;
    }

    public String getK_DESKTOP_CARD_BACKGROUND_ALPHA() {
        return K_DESKTOP_CARD_BACKGROUND_ALPHA;
    }

    public String getK_DESKTOP_MAP_APP_INFO() {
        return K_DESKTOP_MAP_APP_INFO;
    }

    public String getK_DESKTOP_MAP_DEFAULT_OPEN() {
        return K_DESKTOP_MAP_DEFAULT_OPEN;
    }

    public String getK_DESKTOP_MAP_FLOAT_CARD_BACKGROUND_ALPHA() {
        return K_DESKTOP_MAP_FLOAT_CARD_BACKGROUND_ALPHA;
    }

    public String getK_DESKTOP_MAP_FLOAT_CARD_LOCATION_VALUE() {
        return K_DESKTOP_MAP_FLOAT_CARD_LOCATION_VALUE;
    }

    public String getK_DESKTOP_MAP_START_DELAY_TIME() {
        return K_DESKTOP_MAP_START_DELAY_TIME;
    }

    public String getK_DESKTOP_MODE() {
        return K_DESKTOP_MODE;
    }

    public String getK_DESKTOP_MODEL_SWITCH_ALWAYS_SHOW() {
        return K_DESKTOP_MODEL_SWITCH_ALWAYS_SHOW;
    }

    public String getK_DESKTOP_MODEL_SWITCH_ICON() {
        return K_DESKTOP_MODEL_SWITCH_ICON;
    }

    public String getK_DESKTOP_MODE_PIP_DEFAULT_OPEN() {
        return K_DESKTOP_MODE_PIP_DEFAULT_OPEN;
    }

    public String getK_DESKTOP_MODE_PIP_DEFAULT_SEAMLESS() {
        return K_DESKTOP_MODE_PIP_DEFAULT_SEAMLESS;
    }

    public String getK_DESKTOP_MODE_PIP_DEFAULT_SHOW() {
        return K_DESKTOP_MODE_PIP_DEFAULT_SHOW;
    }

    public String getK_DESKTOP_MODE_PIP_DOUBLE_EXCHANGE() {
        return K_DESKTOP_MODE_PIP_DOUBLE_EXCHANGE;
    }

    public String getK_DESKTOP_MODE_PIP_DOUBLE_LEFT_PROPORTION() {
        return K_DESKTOP_MODE_PIP_DOUBLE_LEFT_PROPORTION;
    }

    public String getK_DESKTOP_MODE_PIP_DOUBLE_LEFT_PROPORTION_VERTICAL_SCREEN() {
        return K_DESKTOP_MODE_PIP_DOUBLE_LEFT_PROPORTION_VERTICAL_SCREEN;
    }

    public String getK_DESKTOP_MODE_PIP_DOUBLE_SHOW_ITEM() {
        return K_DESKTOP_MODE_PIP_DOUBLE_SHOW_ITEM;
    }

    public String getK_DESKTOP_MODE_PIP_SINGLE_PLUS_EXCHANGE() {
        return K_DESKTOP_MODE_PIP_SINGLE_PLUS_EXCHANGE;
    }

    public String getK_DESKTOP_MODE_PIP_SINGLE_PLUS_LEFT_PROPORTION() {
        return K_DESKTOP_MODE_PIP_SINGLE_PLUS_LEFT_PROPORTION;
    }

    public String getK_DESKTOP_MODE_PIP_SINGLE_PLUS_LEFT_PROPORTION_VERTICAL_SCREEN() {
        return K_DESKTOP_MODE_PIP_SINGLE_PLUS_LEFT_PROPORTION_VERTICAL_SCREEN;
    }

    public String getK_DESKTOP_MODE_PIP_TRIPLE_DIVIDERS() {
        return K_DESKTOP_MODE_PIP_TRIPLE_DIVIDERS;
    }

    public String getK_DESKTOP_MODE_PIP_TRIPLE_ORDER() {
        return K_DESKTOP_MODE_PIP_TRIPLE_ORDER;
    }

    public String getK_DESKTOP_SETTING_ICON() {
        return K_DESKTOP_SETTING_ICON;
    }

    public String getK_DESKTOP_TIME_SHADOW() {
        return K_DESKTOP_TIME_SHADOW;
    }

    public String getK_DOOR_REMINDER_TEXT_LEFT_FRONT_CLOSE() {
        return K_DOOR_REMINDER_TEXT_LEFT_FRONT_CLOSE;
    }

    public String getK_DOOR_REMINDER_TEXT_LEFT_FRONT_OPEN() {
        return K_DOOR_REMINDER_TEXT_LEFT_FRONT_OPEN;
    }

    public String getK_DOOR_REMINDER_TEXT_LEFT_REAR_CLOSE() {
        return K_DOOR_REMINDER_TEXT_LEFT_REAR_CLOSE;
    }

    public String getK_DOOR_REMINDER_TEXT_LEFT_REAR_OPEN() {
        return K_DOOR_REMINDER_TEXT_LEFT_REAR_OPEN;
    }

    public String getK_DOOR_REMINDER_TEXT_RIGHT_FRONT_CLOSE() {
        return K_DOOR_REMINDER_TEXT_RIGHT_FRONT_CLOSE;
    }

    public String getK_DOOR_REMINDER_TEXT_RIGHT_FRONT_OPEN() {
        return K_DOOR_REMINDER_TEXT_RIGHT_FRONT_OPEN;
    }

    public String getK_DOOR_REMINDER_TEXT_RIGHT_REAR_CLOSE() {
        return K_DOOR_REMINDER_TEXT_RIGHT_REAR_CLOSE;
    }

    public String getK_DOOR_REMINDER_TEXT_RIGHT_REAR_OPEN() {
        return K_DOOR_REMINDER_TEXT_RIGHT_REAR_OPEN;
    }

    public String getK_DOOR_SWITCH_REMINDER() {
        return K_DOOR_SWITCH_REMINDER;
    }

    public void setK_DOOR_SWITCH_REMINDER(String value) {
        this.K_DOOR_SWITCH_REMINDER = value;
    }

    public String getK_DYNAMIC_ISLAND_RESIDENT() {
        return K_DYNAMIC_ISLAND_RESIDENT;
    }

    public String getK_DYNAMIC_ISLAND_SCROLL_DISPLAY() {
        return K_DYNAMIC_ISLAND_SCROLL_DISPLAY;
    }

    public String getK_ELECTRONIC_PARKING_REMINDER() {
        return K_ELECTRONIC_PARKING_REMINDER;
    }

    public void setK_ELECTRONIC_PARKING_REMINDER(String value) {
        this.K_ELECTRONIC_PARKING_REMINDER = value;
    }

    public String getK_ELECTRONIC_PARKING_REMINDER_TEXT_DISABLE() {
        return K_ELECTRONIC_PARKING_REMINDER_TEXT_DISABLE;
    }

    public String getK_ELECTRONIC_PARKING_REMINDER_TEXT_ENABLE() {
        return K_ELECTRONIC_PARKING_REMINDER_TEXT_ENABLE;
    }

    public String getK_FANG_CONTROL_AIR_STATUS() {
        return K_FANG_CONTROL_AIR_STATUS;
    }

    public String getK_FANG_CONTROL_FULL_VIEW_STATUS() {
        return K_FANG_CONTROL_FULL_VIEW_STATUS;
    }

    public String getK_FANG_CONTROL_MUSIC_PLAYING_STATUS() {
        return K_FANG_CONTROL_MUSIC_PLAYING_STATUS;
    }

    public String getK_FOLDER_APP_ICON_SIZE() {
        return K_FOLDER_APP_ICON_SIZE;
    }

    public String getK_FOLDER_APP_ICON_SIZE_PORTRAIT() {
        return K_FOLDER_APP_ICON_SIZE_PORTRAIT;
    }

    public String getK_FOLDER_APP_ICON_TEXT_MARGIN() {
        return K_FOLDER_APP_ICON_TEXT_MARGIN;
    }

    public String getK_FOLDER_APP_ICON_TEXT_MARGIN_PORTRAIT() {
        return K_FOLDER_APP_ICON_TEXT_MARGIN_PORTRAIT;
    }

    public String getK_FOLDER_APP_SPAN_COUNT() {
        return K_FOLDER_APP_SPAN_COUNT;
    }

    public String getK_FOLDER_APP_SPAN_COUNT_PORTRAIT() {
        return K_FOLDER_APP_SPAN_COUNT_PORTRAIT;
    }

    public String getK_FOLDER_APP_TEXT_SIZE() {
        return K_FOLDER_APP_TEXT_SIZE;
    }

    public String getK_FOLDER_APP_TEXT_SIZE_PORTRAIT() {
        return K_FOLDER_APP_TEXT_SIZE_PORTRAIT;
    }

    public String getK_FORCED_HORIZONTAL_SCREEN() {
        return K_FORCED_HORIZONTAL_SCREEN;
    }

    public String getK_GAUD_MAP_FOLLOW_CAR() {
        return K_GAUD_MAP_FOLLOW_CAR;
    }

    public String getK_GEAR_REMINDER() {
        return K_GEAR_REMINDER;
    }

    public void setK_GEAR_REMINDER(String value) {
        this.K_GEAR_REMINDER = value;
    }

    public String getK_GEAR_REMINDER_TEXT_D() {
        return K_GEAR_REMINDER_TEXT_D;
    }

    public String getK_GEAR_REMINDER_TEXT_N() {
        return K_GEAR_REMINDER_TEXT_N;
    }

    public String getK_GEAR_REMINDER_TEXT_P() {
        return K_GEAR_REMINDER_TEXT_P;
    }

    public String getK_GEAR_REMINDER_TEXT_R() {
        return K_GEAR_REMINDER_TEXT_R;
    }

    public String getK_HICAR_DEFAULT_PACKGE_NAME() {
        return K_HICAR_DEFAULT_PACKGE_NAME;
    }

    public String getK_HOME_ACCESSIBILITY_TIPS_VIEW() {
        return K_HOME_ACCESSIBILITY_TIPS_VIEW;
    }

    public String getK_HOME_CLICK_AIR() {
        return K_HOME_CLICK_AIR;
    }

    public String getK_HOME_CLICK_HOME_FLASHING() {
        return K_HOME_CLICK_HOME_FLASHING;
    }

    public String getK_HOME_QU_RIGHT_SHOW() {
        return K_HOME_QU_RIGHT_SHOW;
    }

    public String getK_HOME_QU_SHOW() {
        return K_HOME_QU_SHOW;
    }

    public String getK_HOME_SEAT_VIEW() {
        return K_HOME_SEAT_VIEW;
    }

    public String getK_HOME_SEAT_VIEW_RESIDENT() {
        return K_HOME_SEAT_VIEW_RESIDENT;
    }

    public String getK_HOME_SYSTEM_NAV_AVOID() {
        return K_HOME_SYSTEM_NAV_AVOID;
    }

    public String getK_IS_FIRST_OPEN_APP() {
        return K_IS_FIRST_OPEN_APP;
    }

    public String getK_LANDSCAPE_COLS_VALUE() {
        return K_LANDSCAPE_COLS_VALUE;
    }

    public String getK_LANDSCAPE_ROWS_VALUE() {
        return K_LANDSCAPE_ROWS_VALUE;
    }

    public String getK_LINKAGE_SPEED() {
        return K_LINKAGE_SPEED;
    }

    public String getK_LINKAGE_SPEED_MAX() {
        return K_LINKAGE_SPEED_MAX;
    }

    public String getK_LOG_COLLECT() {
        return K_LOG_COLLECT;
    }

    public String getK_MAIN_TIME_OPEN_STATUS() {
        return K_MAIN_TIME_OPEN_STATUS;
    }

    public String getK_MENU_APP_ICON_SIZE() {
        return K_MENU_APP_ICON_SIZE;
    }

    public String getK_MENU_APP_ICON_SIZE_PORTRAIT() {
        return K_MENU_APP_ICON_SIZE_PORTRAIT;
    }

    public String getK_MENU_APP_ICON_TEXT_MARGIN() {
        return K_MENU_APP_ICON_TEXT_MARGIN;
    }

    public String getK_MENU_APP_ICON_TEXT_MARGIN_PORTRAIT() {
        return K_MENU_APP_ICON_TEXT_MARGIN_PORTRAIT;
    }

    public String getK_MENU_APP_SPAN_COUNT() {
        return K_MENU_APP_SPAN_COUNT;
    }

    public String getK_MENU_APP_SPAN_COUNT_PORTRAIT() {
        return K_MENU_APP_SPAN_COUNT_PORTRAIT;
    }

    public String getK_MENU_APP_TEXT_SIZE() {
        return K_MENU_APP_TEXT_SIZE;
    }

    public String getK_MENU_APP_TEXT_SIZE_PORTRAIT() {
        return K_MENU_APP_TEXT_SIZE_PORTRAIT;
    }

    public String getK_MUSIC_AUTO_DETECT_PLAYING_APP() {
        return K_MUSIC_AUTO_DETECT_PLAYING_APP;
    }

    public String getK_MUSIC_DYNAMIC_ISLAND() {
        return K_MUSIC_DYNAMIC_ISLAND;
    }

    public String getK_MUSIC_PLAYBACK_PROGRESS() {
        return K_MUSIC_PLAYBACK_PROGRESS;
    }

    public String getK_NAVIGATION_BAR_GLOBAL_OPEN_STATUS() {
        return K_NAVIGATION_BAR_GLOBAL_OPEN_STATUS;
    }

    public String getK_NAV_BAR_BG_MODE_STATUS() {
        return K_NAV_BAR_BG_MODE_STATUS;
    }

    public String getK_NAV_EXTERNAL_BAR_BG_MODE_STATUS() {
        return K_NAV_EXTERNAL_BAR_BG_MODE_STATUS;
    }

    public String getK_NO_DISPLAY_NAV_BAR_INFO_LIST() {
        return K_NO_DISPLAY_NAV_BAR_INFO_LIST;
    }

    public String getK_NO_DISPLAY_STATUS_BAR_INFO_LIST() {
        return K_NO_DISPLAY_STATUS_BAR_INFO_LIST;
    }

    public String getK_ON_CHECK_STATUS() {
        return K_ON_CHECK_STATUS;
    }

    public String getK_OPEN_AUTO_PIP_START_DELAY_TIME() {
        return K_OPEN_AUTO_PIP_START_DELAY_TIME;
    }

    public String getK_OPEN_STAR_CAR_CHECK_CHECKACCESSIBILITY_STATUS() {
        return K_OPEN_STAR_CAR_CHECK_CHECKACCESSIBILITY_STATUS;
    }

    public String getK_PIP_APP_MANDATORY_POLICY() {
        return K_PIP_APP_MANDATORY_POLICY;
    }

    public String getK_PIP_APP_START_INTERVAL_TIME() {
        return K_PIP_APP_START_INTERVAL_TIME;
    }

    public String getK_PIP_LEFT_APP_INFO() {
        return K_PIP_LEFT_APP_INFO;
    }

    public String getK_PIP_LEFT_APP_INFO_COMPULSORY() {
        return K_PIP_LEFT_APP_INFO_COMPULSORY;
    }

    public String getK_PIP_RIGHT_APP_INFO() {
        return K_PIP_RIGHT_APP_INFO;
    }

    public String getK_PIP_RIGHT_APP_INFO_COMPULSORY() {
        return K_PIP_RIGHT_APP_INFO_COMPULSORY;
    }

    public String getK_PIP_SHOW_ALL_APPS() {
        return K_PIP_SHOW_ALL_APPS;
    }

    public String getK_PIP_SINGLE_APP_INFO() {
        return K_PIP_SINGLE_APP_INFO;
    }

    public String getK_PIP_SINGLE_APP_INFO_COMPULSORY() {
        return K_PIP_SINGLE_APP_INFO_COMPULSORY;
    }

    public String getK_PIP_SINGLE_PLUS_APP_INFO() {
        return K_PIP_SINGLE_PLUS_APP_INFO;
    }

    public String getK_PIP_SINGLE_PLUS_APP_INFO_COMPULSORY() {
        return K_PIP_SINGLE_PLUS_APP_INFO_COMPULSORY;
    }

    public String getK_PIP_SINGLE_PLUS_TOP_ITEM_HIDE_LIST() {
        return K_PIP_SINGLE_PLUS_TOP_ITEM_HIDE_LIST;
    }

    public String getK_PIP_SINGLE_PLUS_TOP_ITEM_ORDER() {
        return K_PIP_SINGLE_PLUS_TOP_ITEM_ORDER;
    }

    public String getK_PIP_TRIPLE_A_DEFAULT_PAGE() {
        return K_PIP_TRIPLE_A_DEFAULT_PAGE;
    }

    public String getK_PIP_TRIPLE_A_PAGE_ORDER() {
        return K_PIP_TRIPLE_A_PAGE_ORDER;
    }

    public String getK_PIP_TRIPLE_A_PET_AUTO_SWITCH() {
        return K_PIP_TRIPLE_A_PET_AUTO_SWITCH;
    }

    public String getK_PIP_TRIPLE_A_PET_CLOCK_DOTS() {
        return K_PIP_TRIPLE_A_PET_CLOCK_DOTS;
    }

    public String getK_PIP_TRIPLE_A_PET_CLOCK_HANDS() {
        return K_PIP_TRIPLE_A_PET_CLOCK_HANDS;
    }

    public String getK_PIP_TRIPLE_A_PET_CLOCK_SECONDS() {
        return K_PIP_TRIPLE_A_PET_CLOCK_SECONDS;
    }

    public String getK_PIP_TRIPLE_A_PET_CLOCK_SHOW() {
        return K_PIP_TRIPLE_A_PET_CLOCK_SHOW;
    }

    public String getK_PIP_TRIPLE_A_PET_DOTS_COLOR_DARK() {
        return K_PIP_TRIPLE_A_PET_DOTS_COLOR_DARK;
    }

    public String getK_PIP_TRIPLE_A_PET_DOTS_COLOR_LIGHT() {
        return K_PIP_TRIPLE_A_PET_DOTS_COLOR_LIGHT;
    }

    public String getK_PIP_TRIPLE_A_PET_ENABLED_IDS() {
        return K_PIP_TRIPLE_A_PET_ENABLED_IDS;
    }

    public String getK_PIP_TRIPLE_A_PET_HOUR_HAND_COLOR_DARK() {
        return K_PIP_TRIPLE_A_PET_HOUR_HAND_COLOR_DARK;
    }

    public String getK_PIP_TRIPLE_A_PET_HOUR_HAND_COLOR_LIGHT() {
        return K_PIP_TRIPLE_A_PET_HOUR_HAND_COLOR_LIGHT;
    }

    public String getK_PIP_TRIPLE_A_PET_ID() {
        return K_PIP_TRIPLE_A_PET_ID;
    }

    public String getK_PIP_TRIPLE_A_PET_MINUTE_HAND_COLOR_DARK() {
        return K_PIP_TRIPLE_A_PET_MINUTE_HAND_COLOR_DARK;
    }

    public String getK_PIP_TRIPLE_A_PET_MINUTE_HAND_COLOR_LIGHT() {
        return K_PIP_TRIPLE_A_PET_MINUTE_HAND_COLOR_LIGHT;
    }

    public String getK_PIP_TRIPLE_A_PET_PLAY_COUNT() {
        return K_PIP_TRIPLE_A_PET_PLAY_COUNT;
    }

    public String getK_PIP_TRIPLE_A_PET_SECOND_HAND_COLOR_DARK() {
        return K_PIP_TRIPLE_A_PET_SECOND_HAND_COLOR_DARK;
    }

    public String getK_PIP_TRIPLE_A_PET_SECOND_HAND_COLOR_LIGHT() {
        return K_PIP_TRIPLE_A_PET_SECOND_HAND_COLOR_LIGHT;
    }

    public String getK_PIP_TRIPLE_A_PET_SHOW() {
        return K_PIP_TRIPLE_A_PET_SHOW;
    }

    public String getK_PIP_TRIPLE_A_PET_TIME_COLOR_DARK() {
        return K_PIP_TRIPLE_A_PET_TIME_COLOR_DARK;
    }

    public String getK_PIP_TRIPLE_A_PET_TIME_COLOR_LIGHT() {
        return K_PIP_TRIPLE_A_PET_TIME_COLOR_LIGHT;
    }

    public String getK_PIP_TRIPLE_A_PET_TIME_SHOW() {
        return K_PIP_TRIPLE_A_PET_TIME_SHOW;
    }

    public String getK_PIP_TRIPLE_A_WALLPAPER_SHOW() {
        return K_PIP_TRIPLE_A_WALLPAPER_SHOW;
    }

    public String getK_PIP_TRIPLE_B_APP_INFO() {
        return K_PIP_TRIPLE_B_APP_INFO;
    }

    public String getK_PIP_TRIPLE_B_APP_INFO_COMPULSORY() {
        return K_PIP_TRIPLE_B_APP_INFO_COMPULSORY;
    }

    public String getK_PIP_TRIPLE_C_APP_INFO() {
        return K_PIP_TRIPLE_C_APP_INFO;
    }

    public String getK_PIP_TRIPLE_C_APP_INFO_COMPULSORY() {
        return K_PIP_TRIPLE_C_APP_INFO_COMPULSORY;
    }

    public String getK_PIP_TRIPLE_WALLPAPER_DATE_WEEK_SHOW() {
        return K_PIP_TRIPLE_WALLPAPER_DATE_WEEK_SHOW;
    }

    public String getK_PIP_TRIPLE_WALLPAPER_SLIDE_DARK() {
        return K_PIP_TRIPLE_WALLPAPER_SLIDE_DARK;
    }

    public String getK_PIP_TRIPLE_WALLPAPER_SLIDE_LIGHT() {
        return K_PIP_TRIPLE_WALLPAPER_SLIDE_LIGHT;
    }

    public String getK_PIP_TRIPLE_WALLPAPER_TIME_POSITION() {
        return K_PIP_TRIPLE_WALLPAPER_TIME_POSITION;
    }

    public String getK_PORTRAIT_COLS_VALUE() {
        return K_PORTRAIT_COLS_VALUE;
    }

    public String getK_PORTRAIT_ROWS_VALUE() {
        return K_PORTRAIT_ROWS_VALUE;
    }

    public String getK_POWER_ON_DELAY_BACK_HOME_TIME_STATUS() {
        return K_POWER_ON_DELAY_BACK_HOME_TIME_STATUS;
    }

    public String getK_POWER_ON_DELAY_START_APP_TIME_STATUS() {
        return K_POWER_ON_DELAY_START_APP_TIME_STATUS;
    }

    public String getK_POWER_ON_START_APP_INFO() {
        return K_POWER_ON_START_APP_INFO;
    }

    public String getK_POWER_ON_START_APP_STATUS() {
        return K_POWER_ON_START_APP_STATUS;
    }

    public String getK_QUICK_PANEL_CARD_LOCATION_VALUE() {
        return K_QUICK_PANEL_CARD_LOCATION_VALUE;
    }

    public void setK_QUICK_PANEL_CARD_LOCATION_VALUE(String value) {
        this.K_QUICK_PANEL_CARD_LOCATION_VALUE = value;
    }

    public String getK_QUICK_PANEL_OPEN_STATUS() {
        return K_QUICK_PANEL_OPEN_STATUS;
    }

    public String getK_RADAR_BROADCAST() {
        return K_RADAR_BROADCAST;
    }

    public String getK_RADAR_BROADCAST_MINIMUM_THRESHOLD() {
        return K_RADAR_BROADCAST_MINIMUM_THRESHOLD;
    }

    public String getK_SCREEN_ROUND_SWITCH() {
        return K_SCREEN_ROUND_SWITCH;
    }

    public String getK_SEAT_BELT_REMINDER() {
        return K_SEAT_BELT_REMINDER;
    }

    public void setK_SEAT_BELT_REMINDER(String value) {
        this.K_SEAT_BELT_REMINDER = value;
    }

    public String getK_SELECT_FUN_WALLPAPER_MODE() {
        return K_SELECT_FUN_WALLPAPER_MODE;
    }

    public String getK_SETTING_SWITCH_LEFT_STYLE() {
        return K_SETTING_SWITCH_LEFT_STYLE;
    }

    public String getK_SIDESLIP_BACK() {
        return K_SIDESLIP_BACK;
    }

    public String getK_SIDESLIP_BACK_BAR_BG_MODE_STATUS() {
        return K_SIDESLIP_BACK_BAR_BG_MODE_STATUS;
    }

    public String getK_SINGLE_PIP_DPI_VALUE() {
        return K_SINGLE_PIP_DPI_VALUE;
    }

    public String getK_SPECIAL_DATE_FIREWORK_OPEN_STATUS() {
        return K_SPECIAL_DATE_FIREWORK_OPEN_STATUS;
    }

    public void setK_SPECIAL_DATE_FIREWORK_OPEN_STATUS(String value) {
        this.K_SPECIAL_DATE_FIREWORK_OPEN_STATUS = value;
    }

    public String getK_SPECIAL_DATE_REMINDER_OPEN_STATUS() {
        return K_SPECIAL_DATE_REMINDER_OPEN_STATUS;
    }

    public void setK_SPECIAL_DATE_REMINDER_OPEN_STATUS(String value) {
        this.K_SPECIAL_DATE_REMINDER_OPEN_STATUS = value;
    }

    public String getK_SPECIAL_DATE_TTS_OPEN_STATUS() {
        return K_SPECIAL_DATE_TTS_OPEN_STATUS;
    }

    public void setK_SPECIAL_DATE_TTS_OPEN_STATUS(String value) {
        this.K_SPECIAL_DATE_TTS_OPEN_STATUS = value;
    }

    public String getK_STATUS_BAR_BG_MODE_STATUS() {
        return K_STATUS_BAR_BG_MODE_STATUS;
    }

    public String getK_STATUS_BAR_CAR_TEMPERATURE_STATUS() {
        return K_STATUS_BAR_CAR_TEMPERATURE_STATUS;
    }

    public String getK_STATUS_BAR_GLOBAL_OPEN_STATUS() {
        return K_STATUS_BAR_GLOBAL_OPEN_STATUS;
    }

    public String getK_STATUS_BAR_HEV_STATUS() {
        return K_STATUS_BAR_HEV_STATUS;
    }

    public String getK_STATUS_EXTERNAL_BAR_BG_MODE_STATUS() {
        return K_STATUS_EXTERNAL_BAR_BG_MODE_STATUS;
    }

    public String getK_STEERING_LINKAGE() {
        return K_STEERING_LINKAGE;
    }

    public String getK_STEERING_LINKAGE_HEIGHT() {
        return K_STEERING_LINKAGE_HEIGHT;
    }

    public String getK_STEERING_LINKAGE_LEFT() {
        return K_STEERING_LINKAGE_LEFT;
    }

    public String getK_STEERING_LINKAGE_RIGHT() {
        return K_STEERING_LINKAGE_RIGHT;
    }

    public String getK_STEERING_LINKAGE_ROTATION_ANGLE_LEFT() {
        return K_STEERING_LINKAGE_ROTATION_ANGLE_LEFT;
    }

    public String getK_STEERING_LINKAGE_ROTATION_ANGLE_RIGHT() {
        return K_STEERING_LINKAGE_ROTATION_ANGLE_RIGHT;
    }

    public String getK_STEERING_LINKAGE_WIDTH() {
        return K_STEERING_LINKAGE_WIDTH;
    }

    public String getK_STEERING_LINKAGE_XY() {
        return K_STEERING_LINKAGE_XY;
    }

    public String getK_SUSPENSION_BALL() {
        return K_SUSPENSION_BALL;
    }

    public String getK_SUSPENSION_BALL_AUTOMATIC_WELT() {
        return K_SUSPENSION_BALL_AUTOMATIC_WELT;
    }

    public String getK_SYSTEM_FOLLOW_DISTYLE() {
        return K_SYSTEM_FOLLOW_DISTYLE;
    }

    public String getK_SYSTEM_NAV_BAR_MODE_STATUS() {
        return K_SYSTEM_NAV_BAR_MODE_STATUS;
    }

    public String getK_SYSTEM_OPEN_LISTENING() {
        return K_SYSTEM_OPEN_LISTENING;
    }

    public String getK_TAP_SOUND() {
        return K_TAP_SOUND;
    }

    public String getK_TIME_SS() {
        return K_TIME_SS;
    }

    public String getK_TIME_WALLPAPER_CUSTOM_FILE() {
        return K_TIME_WALLPAPER_CUSTOM_FILE;
    }

    public String getK_TIME_WALLPAPER_OPEN_STATUS() {
        return K_TIME_WALLPAPER_OPEN_STATUS;
    }

    public String getK_TIME_WALLPAPER_SOURCE() {
        return K_TIME_WALLPAPER_SOURCE;
    }

    public String getK_TIME_WALLPAPER_STYLE() {
        return K_TIME_WALLPAPER_STYLE;
    }

    public String getK_TIRE_PRESSURE_TEMPERATURE() {
        return K_TIRE_PRESSURE_TEMPERATURE;
    }

    public String getK_TRADITIONAL_FESTIVAL_REMINDER_OPEN_STATUS() {
        return K_TRADITIONAL_FESTIVAL_REMINDER_OPEN_STATUS;
    }

    public void setK_TRADITIONAL_FESTIVAL_REMINDER_OPEN_STATUS(String value) {
        this.K_TRADITIONAL_FESTIVAL_REMINDER_OPEN_STATUS = value;
    }

    public String getK_TRIPLE_PIP_B_DPI_VALUE() {
        return K_TRIPLE_PIP_B_DPI_VALUE;
    }

    public String getK_TRIPLE_PIP_C_DPI_VALUE() {
        return K_TRIPLE_PIP_C_DPI_VALUE;
    }

    public String getK_TTS_BROADCAST_VOLUME() {
        return K_TTS_BROADCAST_VOLUME;
    }

    public void setK_TTS_BROADCAST_VOLUME(String value) {
        this.K_TTS_BROADCAST_VOLUME = value;
    }

    public String getK_TTS_ENGINE_PACKAGE() {
        return K_TTS_ENGINE_PACKAGE;
    }

    public void setK_TTS_ENGINE_PACKAGE(String value) {
        this.K_TTS_ENGINE_PACKAGE = value;
    }

    public String getK_TTS_SPEECH_RATE() {
        return K_TTS_SPEECH_RATE;
    }

    public void setK_TTS_SPEECH_RATE(String value) {
        this.K_TTS_SPEECH_RATE = value;
    }

    public String getK_TTS_VOICE_ENGINE_PACKAGE() {
        return K_TTS_VOICE_ENGINE_PACKAGE;
    }

    public void setK_TTS_VOICE_ENGINE_PACKAGE(String value) {
        this.K_TTS_VOICE_ENGINE_PACKAGE = value;
    }

    public String getK_TTS_VOICE_NAME() {
        return K_TTS_VOICE_NAME;
    }

    public void setK_TTS_VOICE_NAME(String value) {
        this.K_TTS_VOICE_NAME = value;
    }

    public String getK_UI_BLUR_MODE_STATUS() {
        return K_UI_BLUR_MODE_STATUS;
    }

    public String getK_UI_BLUR_VALUE() {
        return K_UI_BLUR_VALUE;
    }

    public String getK_UI_MODE_DARK_START_TIME() {
        return K_UI_MODE_DARK_START_TIME;
    }

    public String getK_UI_MODE_LIGHT_START_TIME() {
        return K_UI_MODE_LIGHT_START_TIME;
    }

    public String getK_UI_MODE_STATE_NEW() {
        return K_UI_MODE_STATE_NEW;
    }

    public String getK_USE_DEFAULT_APP_LIST() {
        return K_USE_DEFAULT_APP_LIST;
    }

    public String getK_USE_TOP_APP_LIST() {
        return K_USE_TOP_APP_LIST;
    }

    public String getK_VIDEO_WALLPAPER_OPEN_SOUND_STATUS() {
        return K_VIDEO_WALLPAPER_OPEN_SOUND_STATUS;
    }

    public String getK_VIDEO_WALLPAPER_OPEN_STATUS() {
        return K_VIDEO_WALLPAPER_OPEN_STATUS;
    }

    public String getK_WALLPAPER_LOAD_MODE_STATUS() {
        return K_WALLPAPER_LOAD_MODE_STATUS;
    }

    public String getK_WALLPAPER_LOOP_TIME_OPEN_STATUS() {
        return K_WALLPAPER_LOOP_TIME_OPEN_STATUS;
    }

    public String getK_WALLPAPER_OPEN_STATUS() {
        return K_WALLPAPER_OPEN_STATUS;
    }
}

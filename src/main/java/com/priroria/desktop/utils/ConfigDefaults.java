package com.priroria.desktop.utils;

import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.MediaInfoDs;

public abstract class ConfigDefaults {
    public static void initStateFrom(String tag) {
        SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), "initState form=" + tag);
        putConfig(10134, 281);
        putConfig(10135, 282);
        putConfig(10136, 283);
        putConfig(10137, 284);
        App.Companion.forwardRequest(App.companion, 10116, 29);
        App.companion.dispatchRequest(10117, 28, "");
        App.companion.dispatchRequest(10118, 30, "");
        App.companion.dispatchRequest(10119, 29, "");
        putConfig(10123, 56);
        putConfig(10124, 80);
        putConfig(10115, 1);
        putConfig(30126, 1);
        putConfig(30127, 0);
        putConfig(10112, 0);
        putConfig(2001551, 0);
        App.companion.dispatchRequest(100177, 30, "");
        applyDisplayDefaults();
        SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        App.companion.dispatchRequest(100183, 0, "");
        App.companion.dispatchRequest(100184, 0, unnamed.UiUtils.toJson2(new MediaInfoDs()));
        App.companion.dispatchRequest(100185, 0, "");
        App.companion.dispatchRequest(100186, 0, "");
        App.companion.dispatchRequest(100187, 0, "");
        App.companion.dispatchRequest(100188, 0, "");
        App.companion.dispatchRequest(1003215, 1, "");
        App.companion.dispatchRequest(30124, 0, "");
        putConfig(10096, 1);
        putConfig(100194, 2);
        App.companion.dispatchRequest(1003213, 1, "");
        App.companion.dispatchRequest(1003215, 1, "");
    }

    /** The settings were restored: the stored package lists are read again. */
    public static void reload() {
        AppConfig.INSTANCE.loadConfig();
    }

    public static void applyDisplayDefaults() {
        SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        App.Companion.forwardRequest(App.companion, 10125, 56);
        App.companion.dispatchRequest(10128, 40, "");
        App.companion.dispatchRequest(10126, 70, "");
        App.companion.dispatchRequest(10127, 756, "");
    }

    public static void applyDefaults() {
        SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        applyDisplayDefaults();
        putConfig(20086, 1);
        putConfig(20087, 28);
        putConfig(20090, 19);
        putConfig(10089, 5);
        putConfig(10102, 4);
        putConfig(10091, 0);
        putConfig(1003213, 1);
        putConfig(10088, AppConfig.settings.isAcFrontDefrostSwitch() ? 1 : 0);
        putConfig(10115, 1);
        putConfig(2001551, 0);
        putConfig(200154, 24);
        putConfig(10101, 28);
        App.Companion.forwardRequest(App.companion, 1003215, 1);
    }

    public static void applyAcDefaults() {
        SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        putConfig(20086, 1);
        putConfig(10105, 1);
        putConfig(10106, 0);
        putConfig(20085, 1);
        putConfig(10088, AppConfig.settings.isAcFrontDefrostSwitch() ? 1 : 0);
        putConfig(10107, 1);
        putConfig(10091, 0);
        putConfig(10103, 1);
        putConfig(20087, 28);
        putConfig(20090, 19);
        putConfig(10093, 3);
        putConfig(10092, 2);
        putConfig(10094, 2);
        putConfig(10095, 3);
        putConfig(10089, 5);
        putConfig(10102, 4);
        putConfig(200151, 0);
        putConfig(100153, 1);
        putConfig(10112, 0);
    }

    public static void putConfig(int i, int i2) {
        App.Companion.forwardRequest(App.companion, i, i2);
    }
}

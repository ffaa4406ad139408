package com.priroria.desktop.ui.activity;

import android.content.ContentValues;
import android.net.Uri;

import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.CoroutineScopeHolder;
import com.priroria.desktop.utils.SettingBackupDefaults;
import app.tasks.StringFormatter;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BootStartHelper {
    public static final AtomicBoolean started = new AtomicBoolean(false);

    /** Set by StartBootReceiver once the boot start (power-on) has been handled. */
    public static volatile boolean bootStarted;

    public static void setBootStarted(boolean value) {
        bootStarted = value;
    }

    public static final void pulseAutoUi() {
        if (KvStore.isEnabled(StringDecoder.decode(new byte[]{}))) {
            try {
                Uri parse = Uri.parse(StringDecoder.decode(new byte[]{}));
                ContentValues contentValues = new ContentValues();
                contentValues.put(StringDecoder.decode(new byte[]{}), 1);
                App.AppCompanion.getContext().getContentResolver().update(parse, contentValues, StringDecoder.decode(new byte[]{}), new String[0]);
                ContentValues contentValues2 = new ContentValues();
                contentValues2.put(StringDecoder.decode(new byte[]{}), 0);
                App.AppCompanion.getContext().getContentResolver().update(parse, contentValues2, StringDecoder.decode(new byte[]{}), new String[0]);
            } catch (Exception e) {
                StringFormatter.logError("autoUi Exception", e, StringDecoder.decode(new byte[]{}));
            }
        }
    }

    public static final void reportPowerStart(Boolean bool) {
        SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), "powerStartAppInfo  isStartBoot" + bool);
        if (KvStore.isEnabled(StringDecoder.decode(new byte[]{}))) {
            String str = KvStore.getString(StringDecoder.decode(new byte[]{}));
            String str2 = KvStore.getString(StringDecoder.decode(new byte[]{}));
            String str3 = KvStore.getString(StringDecoder.decode(new byte[]{}));
            SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), StringFormatter.startBuilder("powerStartAppInfo ", str, "-", str2, "-").append(str3).toString());
            if (str2.length() == 0) {
                SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return;
            }
            KvStore.putString(StringDecoder.decode(new byte[]{}), String.valueOf(System.currentTimeMillis()));
            SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            String str4 = StringDecoder.decode(new byte[]{});
            Boolean bool2 = Boolean.TRUE;
            SettingBackupDefaults.writeLog(str4, StringFormatter.startBuilder("powerStartAppInfo", bool.equals(bool2) ? StringDecoder.decode(new byte[]{}) : str, "=", AppConfig.resolveValue(str2), "=").append(str3).toString());
            App.Companion appCompanion = App.Companion;
            String str5 = (bool.equals(bool2) ? StringDecoder.decode(new byte[]{}) : str) + '=' + AppConfig.resolveValue(str2) + '=' + str3;
            appCompanion.dispatchRequest(6008, 0, str5);
        }
    }

    public static final void startRecoveryWatch() {
        SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        if (KvStore.isEnabled(StringDecoder.decode(new byte[]{}))) {
            if (!started.compareAndSet(false, true)) {
                SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return;
            }
            kotlinx.coroutines.CoroutineScope scope = CoroutineScopeHolder.scope;
            CoroutineScopeHolder.launchScoped(new AccessibilityRecoveryWait(null));
        }
    }

    /** MainActivity's power-on steps under the names it calls them by. */
    public static void setEnabled(Boolean isStartBoot) {
        reportPowerStart(isStartBoot);
    }

    public static void start() {
        pulseAutoUi();
    }

    public static void finish() {
        startRecoveryWatch();
    }
}

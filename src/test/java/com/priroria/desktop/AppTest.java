package com.priroria.desktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.priroria.desktop.data.SettingBackup;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.CoroutineScopeHolder;
import com.priroria.desktop.utils.ExternalStorageTask;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.SettingBackupDefaults;
import com.priroria.desktop.utils.ThemeHelper;

import controlcenter.ControlCenterSettings;

import java.util.List;

import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// The Application as Android creates it from the manifest, and the settings backup it holds.
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void appStartsAndItsInitRunsOnTheAppScope() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.Companion.getInstance());
        assertSame(app, App.Companion.getContext());
        // AppInitCoroutine runs on the IO scope: it binds the DAOs first
        for (int i = 0; i < 100 && App.tripRecordDao == null; i++) {
            Thread.sleep(50);
        }
        assertNotNull(App.automatedTasksDao);
        assertNotNull(App.tripRecordDao);
    }

    @Test
    public void theSystemThemeOfACarModeDeviceAtNightGivesTheNightTheme() {
        HiddenKey.afterStartWork();
        boolean mode = AppConfig.carInfo.isUiMode();
        RuntimeEnvironment.setQualifiers("+car-night");
        AppConfig.carInfo.setUiMode(true); // the day theme
        // the theme setting's follow-system value is hidden: what the start's theme choice calls for it
        assertFalse(ThemeHelper.Companion.followSystemUiMode());
        assertFalse(AppConfig.carInfo.isUiMode());
        AppConfig.carInfo.setUiMode(mode);
    }

    @Test
    public void backupThenRestoreGivesBackWhatWasStored() {
        // every setting's key is hidden, so each one reads and writes the same stored value
        KvStore.Companion.putString(StringDecoder.decode(new byte[]{}), "7");
        // the control centre's top-bar order, as dragging its items stores it
        ControlCenterSettings.saveOrder(List.of("wifi", "bluetooth"));
        SettingBackup backup = SettingBackupDefaults.INSTANCE.createSettingBackup();
        assertEquals("7", backup.K_UI_BLUR_MODE_STATUS);

        KvStore.Companion.putString(StringDecoder.decode(new byte[]{}), "0");
        ControlCenterSettings.saveOrder(List.of("bluetooth"));
        SettingBackupDefaults.INSTANCE.writeAllSettings(backup);
        assertEquals("7", KvStore.Companion.getString(StringDecoder.decode(new byte[]{})));
        assertEquals(List.of("wifi", "bluetooth"), ControlCenterSettings.loadOrder());
    }

    @Test
    public void theExportWritesTheBackupFileAndSaysItWentWell() throws Exception {
        // the settings row's export, as it launches it on the app's scope
        CoroutineScopeHolder.launchScoped((Function2) new ExternalStorageTask(null));
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(ExternalStorageTask.Companion.backupFile().isFile());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.setting_export_ok),
                ShadowToast.getTextOfLatestToast());
    }
}

package com.priroria.desktop.utils;

import android.accessibilityservice.AccessibilityService;

import com.priroria.desktop.R;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.service.CarAccessibilityService;
import com.priroria.desktop.ui.float_dialog.BaseFloatDialog;
import com.priroria.desktop.ui.fragment.ResourceProvider;

import unnamed.UiUtils;

public final class CarAccessibilityActions {

    public static void performBack(Boolean notifyOnFailure) {
        String decoded = StringDecoder.decode(new byte[]{});
        StringBuilder sb = new StringBuilder();
        CarAccessibilityService.Companion companion = CarAccessibilityService.Companion;
        SettingBackupDefaults.writeLog(decoded, sb.append("back").append(companion.getInstance()).toString());
        if (companion.getInstance() != null) {
            AccessibilityService service = companion.getInstance();
            if (service != null) {
                service.performGlobalAction(1);
            }
        } else if (notifyOnFailure.equals(true)) {
            String localized = UiUtils.getLocalizedString(R.string.service_not_start);
            UiUtils.runOnAppThread(localized);
        }
    }

    public static void back() {
        performBack(true);
    }

    public static void performHome(Boolean notifyOnFailure) {
        String decoded = StringDecoder.decode(new byte[]{});
        StringBuilder sb = new StringBuilder();
        CarAccessibilityService.Companion companion = CarAccessibilityService.Companion;
        SettingBackupDefaults.writeLog(decoded, sb.append("home").append(companion.getInstance()).toString());
        if (companion.getInstance() != null) {
            CarAccessibilityService service = companion.getInstance();
            if (service != null) {
                service.home();
            }
        } else if (notifyOnFailure.equals(true)) {
            String localized = UiUtils.getLocalizedString(R.string.service_not_start);
            UiUtils.runOnAppThread(localized);
        }
    }

    public static void home() {
        performHome(true);
    }

    public static void showRecents() {
        String decoded = StringDecoder.decode(new byte[]{});
        StringBuilder sb = new StringBuilder();
        CarAccessibilityService.Companion companion = CarAccessibilityService.Companion;
        SettingBackupDefaults.writeLog(decoded, sb.append("recentsTask").append(companion.getInstance()).toString());
        if (companion.getInstance() != null) {
            BaseFloatDialog.Companion dialogs = BaseFloatDialog.Companion;
            ResourceProvider provider = new ResourceProvider(1);
            dialogs.getClass();
            BaseFloatDialog.Companion.closeDialogs(provider);
            Boolean isSuccess;
            AccessibilityService service = companion.getInstance();
            if (service != null) {
                isSuccess = service.performGlobalAction(3);
            } else {
                isSuccess = null;
            }
            SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}),
                    "recentsTask isSuccess" + isSuccess);
        }
    }

    public static void takeScreenshot() {
        String decoded = StringDecoder.decode(new byte[]{});
        StringBuilder sb = new StringBuilder();
        CarAccessibilityService.Companion companion = CarAccessibilityService.Companion;
        SettingBackupDefaults.writeLog(decoded, sb.append("screenshot").append(companion.getInstance()).toString());
        if (companion.getInstance() != null) {
            AccessibilityService service = companion.getInstance();
            if (service != null) {
                service.performGlobalAction(9);
            }
        }
    }

    public static boolean toggleSplitScreen() {
        CarAccessibilityService.Companion companion = CarAccessibilityService.Companion;
        AccessibilityService service = companion.getInstance();
        if (service != null) {
            return service.performGlobalAction(7);
        }
        return false;
    }

    /** Leaves the split screen the system shows (the back key of the nav bar does this first). */
    public static boolean handleSplitScreen() {
        return toggleSplitScreen();
    }

    /** The nav item's alternate click action (DialogClickListener, under the name AlternateLauncher): home. */
    public static void launch() {
        home();
    }
}

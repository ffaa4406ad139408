package com.priroria.desktop.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import app.schedule.ServiceFactory;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.service.CarAccessibilityService;
import com.priroria.desktop.service.KeepAliveService;
import com.priroria.desktop.service.NormalNaviFloatingService;
import com.priroria.desktop.service.ThirdPartyTtsBridgeService;
import com.priroria.desktop.ui.float_dialog.RebootConfirmDialog;
import com.priroria.desktop.utils.AccessibilityHelper;
import com.priroria.desktop.utils.SettingBackupDefaults;
import com.priroria.desktop.utils.KvStore;

public final class ActivityTask implements Runnable {

    public final int taskId;

    public final DesktopActivity activity;

    public ActivityTask(DesktopActivity desktopActivity, int i) {
        this.taskId = i;
        this.activity = desktopActivity;
    }

    @Override
    public final void run() {
        Intent intent;
        switch (this.taskId) {
            case 0:
                DesktopActivity desktopActivity = this.activity;
                if (KvStore.getString(StringDecoder.decode(new byte[]{})).equals(StringDecoder.decode(new byte[]{})) && CarAccessibilityService.Companion.getInstance() == null) {
                    if (KvStore.isEnabled(StringDecoder.decode(new byte[]{}))) {
                        if (AccessibilityHelper.isRecoveryPending()) {
                            long remainingMs = desktopActivity.lastCheckTime - SystemClock.elapsedRealtime();
                            if (remainingMs > 0) {
                                SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), "skip accessibility missing dialog while recovery pending from=runnableCarAccessibilityService remainingMs=" + remainingMs);
                                // Check again once the recovery window has passed
                                desktopActivity.handler.removeCallbacks(desktopActivity.delayedTask);
                                desktopActivity.handler.postDelayed(desktopActivity.delayedTask, Math.min(3000L, remainingMs));
                            } else {
                                desktopActivity.lastCheckTime = 0L;
                                SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                            }
                        } else {
                            desktopActivity.lastCheckTime = 0L;
                            RebootConfirmDialog rebootConfirmDialog = RebootConfirmDialog.Companion.getInstance();
                            if (rebootConfirmDialog != null) {
                                rebootConfirmDialog.show(StringDecoder.decode(new byte[]{}), true, new ServiceFactory(14));
                            }
                        }
                    } else {
                        desktopActivity.lastCheckTime = 0L;
                        SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    }
                } else {
                    desktopActivity.lastCheckTime = 0L;
                }
                break;
            case 1:
                DesktopActivity ttsActivity = this.activity;
                if (Build.VERSION.SDK_INT >= 26) {
                    intent = new Intent(ttsActivity, ThirdPartyTtsBridgeService.class);
                    ttsActivity.startForegroundService(intent);
                } else {
                    intent = new Intent(ttsActivity, ThirdPartyTtsBridgeService.class);
                    ttsActivity.startService(intent);
                }
                break;
            case 2:
                DesktopActivity keepAliveActivity = this.activity;
                if (Build.VERSION.SDK_INT >= 26) {
                    intent = new Intent(keepAliveActivity, KeepAliveService.class);
                    keepAliveActivity.startForegroundService(intent);
                } else {
                    intent = new Intent(keepAliveActivity, KeepAliveService.class);
                    keepAliveActivity.startService(intent);
                }
                break;
            case 3:
                if (KvStore.isEnabled(StringDecoder.decode(new byte[]{})) || KvStore.isEnabled(StringDecoder.decode(new byte[]{}))) {
                    DesktopActivity naviActivity = this.activity;
                    naviActivity.startService(new Intent(naviActivity, NormalNaviFloatingService.class));
                } else {
                    SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                }
                break;
            case 4:
                this.activity.hideSystemUi();
                break;
            default:
                SplitScreenUpdate.resetSplitFlagAndRun(this.activity);
                break;
        }
    }
}

package com.priroria.desktop.broadcast_receiver;

import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.priroria.desktop.App;
import com.priroria.desktop.byd_listener.AutoControlService;
import com.priroria.desktop.byd_listener.BydListenerManager;
import com.priroria.desktop.utils.SettingBackupDefaults;

import app.remote.ActionRunnable;
import app.remote.ControlBinder;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    // 0 watches the car service binder, any other value a ControlBinder
    public final int kind;
    public final Object target;

    public BinderDeathRecipient(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void binderDied() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                String tag = DesktopStartReceiver.TAG;
                SettingBackupDefaults.writeLog(DesktopStartReceiver.TAG, "Binder died, clearing interface reference for intent: " + ((Intent) obj));
                App.Companion.getClass();
                App.carService = null;
                return;
            default:
                ControlBinder controlBinder = (ControlBinder) obj;
                BydListenerManager bydListenerManager = controlBinder.monitor;
                if (bydListenerManager != null) {
                    AutoControlService autoControlService = bydListenerManager.controlService;
                    if (autoControlService != null) {
                        autoControlService.remoteService = null;
                        autoControlService.remoteCallback = null;
                    }
                    bydListenerManager.controlService = null;
                }
                controlBinder.monitor = null;
                controlBinder.callback = null;
                Handler handler = controlBinder.workHandler;
                handler.removeCallbacksAndMessages(null);
                handler.post(new ActionRunnable(controlBinder, 0));
                return;
        }
    }
}

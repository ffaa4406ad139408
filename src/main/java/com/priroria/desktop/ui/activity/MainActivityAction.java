package com.priroria.desktop.ui.activity;

import android.os.SystemClock;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.KvStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainActivityAction implements Function0<Unit> {

    public final int actionId;

    public final MainActivity activity;

    public MainActivityAction(MainActivity mainActivity, int i) {
        this.actionId = i;
        this.activity = mainActivity;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                DesktopActivity desktopActivity = this.activity;
                if (KvStore.getString(StringDecoder.decode(new byte[]{})).equals(StringDecoder.decode(new byte[]{}))) {
                    long now = SystemClock.elapsedRealtime();
                    // Start a new recovery window unless one is still running
                    if (desktopActivity.lastCheckTime <= now) {
                        desktopActivity.lastCheckTime = 60000L + now;
                    }
                    desktopActivity.handler.removeCallbacks(desktopActivity.delayedTask);
                    desktopActivity.handler.postDelayed(desktopActivity.delayedTask, 15000L);
                }
                break;
            case 1:
                KvStore.putString(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                this.activity.requestPermissions();
                break;
            default:
                MainActivity mainActivity = this.activity;
                mainActivity.popupPending = false;
                mainActivity.showFirstRunPrompt();
                break;
        }
        return unit;
    }
}

package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.utils.AppConfig;

public final class EventPostRunnable implements Runnable {
    public static final EventPostRunnable PRIMARY = new EventPostRunnable(0);
    public static final EventPostRunnable SECONDARY = new EventPostRunnable(1);
    public final int type;

    public EventPostRunnable(int i) {
        this.type = i;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
            default:
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[0]), AppConfig.EVENT_VALUE));
                return;
            case 1:
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[0]), AppConfig.EVENT_VALUE));
                return;
        }
    }
}

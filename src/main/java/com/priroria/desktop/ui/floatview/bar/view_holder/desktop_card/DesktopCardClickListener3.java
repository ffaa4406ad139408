package com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card;

import android.content.Context;
import android.view.View;

import viewbinding.BlurBinding;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.utils.AppContextHolder;

import org.greenrobot.eventbus.EventBus;
import app.media.control.MediaControlManager;
import app.tasks.StringFormatter;

public final class DesktopCardClickListener3 implements View.OnClickListener {
    public final BlurBinding views;

    public DesktopCardClickListener3(BlurBinding views) {
        this.views = views;
    }

    @Override
    public final void onClick(View view) {
        AppContextHolder.instance.getClass();
        AppContextHolder appContext = AppContextHolder.AppContainerHolder.get();
        Context context = view.getContext();
        StringFormatter.track(new byte[]{}, context, appContext, context);
        BlurBinding bindings = this.views;
        if (view.equals(bindings.prevButton)) {
            String lastPackage = MediaControlManager.getLastPackage();
            StringDecoder.decode(new byte[]{});
            if (lastPackage.length() != 0) {
                EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
                return;
            }
            return;
        }
        if (view.equals(bindings.nextButton)) {
            String lastPackage = MediaControlManager.getLastPackage();
            StringDecoder.decode(new byte[]{});
            if (lastPackage.length() != 0) {
                EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
                return;
            }
            return;
        }
        if (view.equals(bindings.playButton)) {
            String lastPackage = MediaControlManager.getLastPackage();
            StringDecoder.decode(new byte[]{});
            if (lastPackage.length() != 0) {
                EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
            }
        }
    }
}

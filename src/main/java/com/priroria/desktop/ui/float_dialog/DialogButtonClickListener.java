package com.priroria.desktop.ui.float_dialog;

import android.content.Context;
import android.view.View;

import com.priroria.desktop.R;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.utils.AppContextHolder;
import com.priroria.desktop.utils.KvStore;

import org.greenrobot.eventbus.EventBus;

import app.tasks.StringFormatter;
import unnamed.UiUtils;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int action;
    public final ButtonDialogFragment dialog;

    public DialogButtonClickListener(ButtonDialogFragment buttonDialogFragment, int i) {
        this.action = i;
        this.dialog = buttonDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ButtonDialogFragment buttonDialogFragment = this.dialog;
                buttonDialogFragment.dismiss();
                return;
            default:
                ButtonDialogFragment buttonDialogFragment2 = this.dialog;
                AppContextHolder.Companion.getClass();
                AppContextHolder appContextHolder = AppContextHolder.AppContainerHolder.getInstance();
                Context context = view.getContext();
                StringFormatter.track(new byte[]{}, context, appContextHolder, context);
                KvStore.putString(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                KvStore.putString(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.restart_to_take_effect));
                buttonDialogFragment2.dismiss();
                EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), ""));
                return;
        }
    }
}

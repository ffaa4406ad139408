package com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card;

import android.content.Context;
import android.view.View;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.data.custom_bar.CustomDesktopCardItem;
import com.priroria.desktop.ui.float_dialog.QuickSettingsDialog;
import com.priroria.desktop.utils.AppContextHolder;

import app.tasks.StringFormatter;
import org.greenrobot.eventbus.EventBus;

public final class DesktopCardClickListener2 implements View.OnClickListener {
    public final int kind;
    public final DesktopCardController owner;

    public DesktopCardClickListener2(DesktopCardController owner2, int kind) {
        this.kind = kind;
        this.owner = owner2;
    }

    @Override
    public final void onClick(View view) {
        DesktopCardController desktopCardController = this.owner;
        switch (this.kind) {
            case 0: {
                CustomDesktopCardItem customDesktopCardItem = desktopCardController.getCardItem();
                if (customDesktopCardItem != null && customDesktopCardItem.isDesktopMapFloat()) {
                    AppContextHolder appContextHolder = AppContextHolder.Companion.getInstance();
                    Context context = view.getContext();
                    StringFormatter.prepareMapFloat(new byte[]{}, context, appContextHolder, context);
                    // toggles the quick dialog
                    QuickSettingsDialog quickSettingsDialog = desktopCardController.quickDialog;
                    if (quickSettingsDialog == null) {
                        QuickSettingsDialog dialog = new QuickSettingsDialog();
                        dialog.onDismiss = new CardStateAction(desktopCardController, 0);
                        dialog.initDialog();
                        desktopCardController.quickDialog = dialog;
                    } else {
                        quickSettingsDialog.release();
                        desktopCardController.quickDialog = null;
                    }
                } else {
                    EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{})));
                }
                return;
            }
            default:
                CardQueryHandler.sendQuery(desktopCardController, view);
                return;
        }
    }
}

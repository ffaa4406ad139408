package com.priroria.desktop.ui.float_dialog;

import android.content.Context;
import android.view.View;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.DesktopAutomationShortcutStore;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.utils.AppContextHolder;

import org.greenrobot.eventbus.EventBus;

import app.tasks.StringFormatter;

public final class ShortcutDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ShortcutDialog dialog;

    public ShortcutDialogClickListener(ShortcutDialog shortcutDialog, int i) {
        this.action = i;
        this.dialog = shortcutDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShortcutDialog shortcutDialog = this.dialog;
        switch (this.action) {
            case 0: {
                int i = ShortcutDialog.initTrigger;
                AppContextHolder.Companion.getClass();
                AppContextHolder appContextHolder = AppContextHolder.AppContainerHolder.getInstance();
                Context context = view.getContext();
                StringFormatter.track(new byte[]{}, context, appContextHolder, context);
                shortcutDialog.selectedIds.clear();
                shortcutDialog.renderShortcuts();
                return;
            }
            case 1: {
                int i = ShortcutDialog.initTrigger;
                AppContextHolder.Companion.getClass();
                AppContextHolder appContextHolder = AppContextHolder.AppContainerHolder.getInstance();
                Context context = view.getContext();
                StringFormatter.track(new byte[]{}, context, appContextHolder, context);
                DesktopAutomationShortcutStore.INSTANCE.saveSelectedIds(shortcutDialog.selectedIds);
                EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), ""));
                shortcutDialog.dismiss();
                return;
            }
            default: {
                int i = ShortcutDialog.initTrigger;
                AppContextHolder.Companion.getClass();
                AppContextHolder appContextHolder = AppContextHolder.AppContainerHolder.getInstance();
                Context context = view.getContext();
                StringFormatter.track(new byte[]{}, context, appContextHolder, context);
                shortcutDialog.dismiss();
                ShortcutEditDialog.Companion.getInstance().showAnchored();
                return;
            }
        }
    }
}

package com.priroria.desktop.ui.float_dialog;

import android.app.Activity;

import com.priroria.desktop.App;
import com.priroria.desktop.R;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.AppConfig;

import java.util.Collection;

import m4.ItemBuilder;
import m4.ItemCallback;
import m4.ItemGroup;
import unnamed.UiUtils;

/* Adds a menu item whose icon follows the UI mode, only when the dialog has items */
public final class MenuItemAction implements ItemCallback {
    public final CustomVariableDialog dialog;

    public MenuItemAction(CustomVariableDialog customVariableDialog) {
        this.dialog = customVariableDialog;
    }

    @Override
    public final void onPrepare(ItemGroup newItem, ItemGroup item) {
        StringDecoder.decode(new byte[]{});
        StringDecoder.decode(new byte[]{});
        Activity activity = App.Companion.getActivity();
        ItemBuilder itemBuilder = new ItemBuilder(activity);
        itemBuilder.icon = itemBuilder.context.getDrawable(AppConfig.config.isUiMode() ? R.drawable.ic_pagination_icon : R.drawable.ic_snapshot_icon);

        int dimension = (int) UiUtils.getDimensionPx(R.dimen.spacing_24);
        itemBuilder.width = dimension;
        int dimen = (int) UiUtils.getDimensionPx(R.dimen.icon_size_20);
        itemBuilder.height = dimen;
        Collection classFactory = dialog.getViewModel().getItems();
        if (classFactory != null && !classFactory.isEmpty()) {
            item.items.add(itemBuilder);
        }
    }
}

package com.priroria.desktop.ui.float_dialog;

import android.app.Activity;

import com.priroria.desktop.App;
import com.priroria.desktop.R;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.AppConfig;

import java.util.Collection;

import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import unnamed.UiUtils;

/* Adds a menu item whose icon follows the UI mode, only when the dialog has items */
public final class MenuItemAction implements SwipeMenuCreator {
    public final CustomVariableDialog dialog;

    public MenuItemAction(CustomVariableDialog customVariableDialog) {
        this.dialog = customVariableDialog;
    }

    @Override
    public final void onCreateMenu(SwipeMenu newItem, SwipeMenu item, int viewType) {
        StringDecoder.decode(new byte[]{});
        StringDecoder.decode(new byte[]{});
        Activity activity = App.Companion.getActivity();
        SwipeMenuItem itemBuilder = new SwipeMenuItem(activity);
        itemBuilder.setImage(AppConfig.config.isUiMode() ? R.drawable.ic_pagination_icon : R.drawable.ic_snapshot_icon);

        int dimension = (int) UiUtils.getDimensionPx(R.dimen.spacing_24);
        itemBuilder.setWidth(dimension);
        int dimen = (int) UiUtils.getDimensionPx(R.dimen.icon_size_20);
        itemBuilder.setHeight(dimen);
        Collection classFactory = dialog.getViewModel().getItems();
        if (classFactory != null && !classFactory.isEmpty()) {
            item.addMenuItem(itemBuilder);
        }
    }
}

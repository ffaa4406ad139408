package com.priroria.desktop.ui.float_dialog;

import android.app.Activity;

import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.AppConfig;

import java.util.Collection;

import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import unnamed.UiUtils;

public final class FloatMenuAppender implements SwipeMenuCreator {
    public final TaskListFragment host;

    public FloatMenuAppender(TaskListFragment settingCallbackU) {
        this.host = settingCallbackU;
    }

    @Override
    public final void onCreateMenu(SwipeMenu firstMenu, SwipeMenu secondMenu, int viewType) {
        StringDecoder.decode(new byte[]{});
        StringDecoder.decode(new byte[]{});
        App.Companion.getClass();
        Activity m2 = App.Companion.getActivity();
        SwipeMenuItem menuItem = new SwipeMenuItem(m2);
        int i2;
        if (AppConfig.uiConfig.isUiMode()) {
            i2 = 2131231148;
        } else {
            i2 = 2131231149;
        }
        menuItem.setImage(i2);
        menuItem.setWidth((int) UiUtils.getDimensionPx(2131165400));
        menuItem.setHeight((int) UiUtils.getDimensionPx(2131165569));
        TaskListFragment.Companion companion = TaskListFragment.Companion;
        Collection items = this.host.adapter().getItems();
        // The entry is only added when there are items to act on.
        if (items == null || items.isEmpty()) {
            return;
        }
        secondMenu.addMenuItem(menuItem);
    }
}

package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import com.priroria.desktop.ui.float_dialog.ShortcutEditDialog;

import functions.Callback;
import kotlinValues.UnitValue;

public final class DismissHelperAction implements Callback {

    public static final DismissHelperAction INSTANCE = new DismissHelperAction();
    @Override
    public final Object invoke() {
        ShortcutEditDialog.Companion.getInstance().showAnchored();
        return UnitValue.INSTANCE;
    }
}

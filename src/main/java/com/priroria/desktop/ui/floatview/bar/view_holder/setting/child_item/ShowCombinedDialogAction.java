package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import com.priroria.desktop.ui.float_dialog.StorageKeyDialog;

import functions.Callback;
import kotlinValues.UnitValue;

public final class ShowCombinedDialogAction implements Callback {

    public static final ShowCombinedDialogAction INSTANCE = new ShowCombinedDialogAction();
    @Override
    public final Object invoke() {
        new StorageKeyDialog(StorageKeyDialog.Kind.COMBINED).show();
        return UnitValue.INSTANCE;
    }
}

package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import com.priroria.desktop.ui.float_dialog.StorageKeyDialog;

import functions.Callback;
import kotlinValues.UnitValue;

public final class ShowFuelDialogAction implements Callback {

    public static final ShowFuelDialogAction INSTANCE = new ShowFuelDialogAction();
    @Override
    public final Object invoke() {
        new StorageKeyDialog(StorageKeyDialog.Kind.FUEL).show();
        return UnitValue.INSTANCE;
    }
}

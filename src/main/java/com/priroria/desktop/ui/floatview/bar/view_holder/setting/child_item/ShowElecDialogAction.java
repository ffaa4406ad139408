package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import com.priroria.desktop.ui.float_dialog.StorageKeyDialog;

import functions.Callback;
import kotlinValues.UnitValue;

public final class ShowElecDialogAction implements Callback {

    public static final ShowElecDialogAction INSTANCE = new ShowElecDialogAction();
    @Override
    public final Object invoke() {
        new StorageKeyDialog(StorageKeyDialog.Kind.ELEC).show();
        return UnitValue.INSTANCE;
    }
}

package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import com.priroria.desktop.ui.float_dialog.StorageKeyDialog;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ShowElecDialogAction implements Function0 {

    public static final ShowElecDialogAction INSTANCE = new ShowElecDialogAction();
    @Override
    public final Object invoke() {
        new StorageKeyDialog(StorageKeyDialog.Kind.ELEC).show();
        return Unit.INSTANCE;
    }
}

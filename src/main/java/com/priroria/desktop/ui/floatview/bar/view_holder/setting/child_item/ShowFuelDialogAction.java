package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import com.priroria.desktop.ui.float_dialog.StorageKeyDialog;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ShowFuelDialogAction implements Function0 {

    public static final ShowFuelDialogAction INSTANCE = new ShowFuelDialogAction();
    @Override
    public final Object invoke() {
        new StorageKeyDialog(StorageKeyDialog.Kind.FUEL).show();
        return Unit.INSTANCE;
    }
}

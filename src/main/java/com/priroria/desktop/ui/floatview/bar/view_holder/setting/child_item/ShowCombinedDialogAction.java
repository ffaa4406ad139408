package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import com.priroria.desktop.ui.float_dialog.StorageKeyDialog;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ShowCombinedDialogAction implements Function0 {

    public static final ShowCombinedDialogAction INSTANCE = new ShowCombinedDialogAction();
    @Override
    public final Object invoke() {
        new StorageKeyDialog(StorageKeyDialog.Kind.COMBINED).show();
        return Unit.INSTANCE;
    }
}

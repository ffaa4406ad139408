package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import com.priroria.desktop.ui.float_dialog.ShortcutEditDialog;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DismissHelperAction implements Function0 {

    public static final DismissHelperAction INSTANCE = new DismissHelperAction();
    @Override
    public final Object invoke() {
        ShortcutEditDialog.Companion.getInstance().showAnchored();
        return Unit.INSTANCE;
    }
}

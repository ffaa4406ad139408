package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import com.priroria.desktop.ui.float_dialog.FloatDialog2;

import functions.Callback;
import kotlinValues.UnitValue;

public final class DisableFlagAction implements Callback {

    public static final DisableFlagAction INSTANCE = new DisableFlagAction();
    @Override
    public final Object invoke() {
        FloatDialog2 inst = FloatDialog2.Companion.getInstance();
        if (inst != null) inst.showDialog(false);
        return UnitValue.INSTANCE;
    }
}

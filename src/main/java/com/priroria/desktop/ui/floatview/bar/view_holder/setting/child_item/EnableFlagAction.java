package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import com.priroria.desktop.ui.float_dialog.FloatDialog2;

import functions.Callback;
import kotlinValues.UnitValue;

public final class EnableFlagAction implements Callback {

    public static final EnableFlagAction INSTANCE = new EnableFlagAction();
    @Override
    public final Object invoke() {
        FloatDialog2 inst = FloatDialog2.Companion.getInstance();
        if (inst != null) inst.showDialog(true);
        return UnitValue.INSTANCE;
    }
}

package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import com.priroria.desktop.ui.float_dialog.FloatDialog2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class EnableFlagAction implements Function0 {

    public static final EnableFlagAction INSTANCE = new EnableFlagAction();
    @Override
    public final Object invoke() {
        FloatDialog2 inst = FloatDialog2.Companion.getInstance();
        if (inst != null) inst.showDialog(true);
        return Unit.INSTANCE;
    }
}

package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import com.priroria.desktop.ui.float_dialog.FloatDialog2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DisableFlagAction implements Function0 {

    public static final DisableFlagAction INSTANCE = new DisableFlagAction();
    @Override
    public final Object invoke() {
        FloatDialog2 inst = FloatDialog2.Companion.getInstance();
        if (inst != null) inst.showDialog(false);
        return Unit.INSTANCE;
    }
}

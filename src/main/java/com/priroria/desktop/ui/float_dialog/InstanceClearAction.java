package com.priroria.desktop.ui.float_dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InstanceClearAction implements Function0 {
    public final int kind;

    public final FloatDialog dialog;

    public InstanceClearAction(FloatDialog floatDialog, int i) {
        this.kind = i;
        this.dialog = floatDialog;
    }

    @Override
    public final Object invoke() {
        FloatDialog floatDialog = this.dialog;
        switch (this.kind) {
            case 0:
                FloatDialog.DialogHelper dialogHelper = FloatDialog.HELPER;
                return floatDialog.new ProcessAdapter();
            default:
                if (FloatDialog.currentInstance == floatDialog) {
                    FloatDialog.currentInstance = null;
                }
                return Unit.INSTANCE;
        }
    }
}

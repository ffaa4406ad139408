package com.priroria.desktop.ui.float_dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntSettingSetter implements Function1 {
    public final int action;
    public final ModeDialog dialog;

    public IntSettingSetter(ModeDialog modeDialog, int i) {
        this.action = i;
        this.dialog = modeDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int intValue = (Integer) obj;
        switch (this.action) {
            case 0:
                this.dialog.width = intValue;
                return Unit.INSTANCE;
            default:
                this.dialog.height = intValue;
                return Unit.INSTANCE;
        }
    }
}

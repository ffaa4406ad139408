package com.priroria.desktop.utils;

import com.priroria.desktop.ui.float_dialog.BaseFloatDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDismissAction implements Function0 {
    public final int kind;
    public final BaseFloatDialog<?> dialog;

    public DialogDismissAction(BaseFloatDialog<?> floatDialogView, int i) {
        this.kind = i;
        this.dialog = floatDialogView;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return Unit.INSTANCE;
            default:
                this.dialog.dismiss();
                AppUpdateState.INSTANCE.clearUpdate();
                return Unit.INSTANCE;
        }
    }
}

package com.priroria.desktop.ui.float_dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OwnerCallbackInvoker implements Function0 {
    public final int kind;

    public final OptionDialog dialog;

    public OwnerCallbackInvoker(OptionDialog optionDialog, int i) {
        this.kind = i;
        this.dialog = optionDialog;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        OptionDialog optionDialog = this.dialog;
        switch (this.kind) {
            case 0:
                int i = OptionDialog.FLAG;
                optionDialog.dismiss();
                Function0 firstAction = optionDialog.getFirstItem();
                if (firstAction != null) {
                    firstAction.invoke();
                }
                return unitValue;
            default:
                int i2 = OptionDialog.FLAG;
                optionDialog.dismiss();
                Function0 secondAction = optionDialog.getSecondItem();
                if (secondAction != null) {
                    secondAction.invoke();
                }
                return unitValue;
        }
    }
}

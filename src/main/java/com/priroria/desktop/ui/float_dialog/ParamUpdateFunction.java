package com.priroria.desktop.ui.float_dialog;

import bindings.ScreenDialogBinding;

public final class ParamUpdateFunction implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final ScreenDialogBinding binding;
    public final ScreenDialog owner;

    public ParamUpdateFunction(ScreenDialog screenDialog, ScreenDialogBinding screenDialogBinding, int i) {
        this.kind = i;
        this.owner = screenDialog;
        this.binding = screenDialogBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        int i2 = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                ScreenDialog screenDialog = this.owner;
                screenDialog.firstSliderValue = i2;
                this.binding.valueHolder.setValue(screenDialog.spacingValue);
                return kotlin.Unit.INSTANCE;
            default:
                ScreenDialog screenDialog2 = this.owner;
                screenDialog2.widthValue = i2;
                this.binding.valueHolder.setValue(screenDialog2.spacingValue);
                return kotlin.Unit.INSTANCE;
        }
    }
}

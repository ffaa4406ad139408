package com.priroria.desktop.ui.float_dialog;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;

    public final OperatorPickerDialog dialog;

    public ClickHandler(OperatorPickerDialog operatorPickerDialog, int i) {
        this.kind = i;
        this.dialog = operatorPickerDialog;
    }

    @Override
    public final void onClick(View view) {
        OperatorPickerDialog operatorPickerDialog = this.dialog;
        switch (this.kind) {
            case 0:
                OperatorPickerDialog.Companion companion = OperatorPickerDialog.Companion;
                operatorPickerDialog.dismiss();
                return;
            default:
                OperatorPickerDialog.Companion companion2 = OperatorPickerDialog.Companion;
                operatorPickerDialog.dismiss();
                return;
        }
    }
}

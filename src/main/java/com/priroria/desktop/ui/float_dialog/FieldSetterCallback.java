package com.priroria.desktop.ui.float_dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import databinding.ItemBinding2;

public final class FieldSetterCallback implements Function1 {
    public final int fieldIndex;
    public final GridSizeDialog editor;
    public final ItemBinding2 binding;

    public FieldSetterCallback(GridSizeDialog dialog, ItemBinding2 itemBinding, int i) {
        this.fieldIndex = i;

        this.editor = dialog;

        this.binding = itemBinding;
    }

    @Override
    public final Object invoke(Object integer) {
        int index = this.fieldIndex;
        int intValue = (Integer) integer;

        switch (index) {
            case 1: {
                GridSizeDialog gridSizeDialog = this.editor;
                gridSizeDialog.columns = intValue;

                gridSizeDialog.refresh(this.binding);
                return Unit.INSTANCE;
            }

            case 2: {
                GridSizeDialog gridSizeDialog = this.editor;
                gridSizeDialog.rows = intValue;

                gridSizeDialog.refresh(this.binding);
                return Unit.INSTANCE;
            }

            case 3: {
                GridSizeDialog gridSizeDialog = this.editor;
                gridSizeDialog.horizontalSpacing = intValue;

                gridSizeDialog.refresh(this.binding);
                return Unit.INSTANCE;
            }

            case 4: {
                GridSizeDialog gridSizeDialog = this.editor;
                gridSizeDialog.verticalSpacing = intValue;

                gridSizeDialog.refresh(this.binding);
                return Unit.INSTANCE;
            }

            case 5: {
                GridSizeDialog gridSizeDialog = this.editor;
                gridSizeDialog.horizontalPadding = intValue;

                gridSizeDialog.refresh(this.binding);
                return Unit.INSTANCE;
            }

            default: { // 0
                GridSizeDialog gridSizeDialog = this.editor;
                gridSizeDialog.verticalPadding = intValue;

                gridSizeDialog.refresh(this.binding);
                return Unit.INSTANCE;
            }
        }
    }
}

package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import com.priroria.desktop.R;
import com.priroria.desktop.ui.float_dialog.FloatConfirmDialog;

import functions.Callback;
import kotlinValues.UnitValue;
import unnamed.UiUtils;

public final class ConfirmClearAction implements Callback {

    public static final ConfirmClearAction INSTANCE = new ConfirmClearAction();
    @Override
    public final Object invoke() {
        FloatConfirmDialog inst = FloatConfirmDialog.Companion.getInstance();
        if (inst != null) inst.showContent(UiUtils.getLocalizedString(R.string.reset_confirm), 
                UiUtils.getLocalizedString(R.string.no), UiUtils.getLocalizedString(R.string.yes),
                ClearDataAction.INSTANCE
        );
        return UnitValue.INSTANCE;
    }
}

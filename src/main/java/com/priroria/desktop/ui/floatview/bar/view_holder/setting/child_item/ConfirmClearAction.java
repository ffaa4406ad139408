package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import com.priroria.desktop.R;
import com.priroria.desktop.ui.float_dialog.FloatConfirmDialog;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import unnamed.UiUtils;

public final class ConfirmClearAction implements Function0 {

    public static final ConfirmClearAction INSTANCE = new ConfirmClearAction();
    @Override
    public final Object invoke() {
        FloatConfirmDialog inst = FloatConfirmDialog.Companion.getInstance();
        if (inst != null) inst.showContent(UiUtils.getLocalizedString(R.string.reset_confirm), 
                UiUtils.getLocalizedString(R.string.no), UiUtils.getLocalizedString(R.string.yes),
                ClearDataAction.INSTANCE
        );
        return Unit.INSTANCE;
    }
}

package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import com.priroria.desktop.R;
import com.priroria.desktop.data.LogFormatter;

import functions.Callback;
import kotlinValues.UnitValue;
import unnamed.UiUtils;

public final class ToastAction implements Callback {

    public final int i;
    public final SwitchChildItemHelper owner;

    public ToastAction(SwitchChildItemHelper owner, int i) {
        this.i = i;

        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;

        switch (i) {
            case 0: {
                LogFormatter.log(UiUtils.getLocalizedString(R.string.setting_export_start));
                return unit;
            }
            default: {
                LogFormatter.log(UiUtils.getLocalizedString(R.string.setting_import_start));
                return unit;
            }
        }
    }
}

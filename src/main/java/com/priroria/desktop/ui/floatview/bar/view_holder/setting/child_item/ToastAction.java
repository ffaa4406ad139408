package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import com.priroria.desktop.R;
import com.priroria.desktop.data.LogFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import unnamed.UiUtils;

public final class ToastAction implements Function0 {

    public final int i;
    public final SwitchChildItemHelper owner;

    public ToastAction(SwitchChildItemHelper owner, int i) {
        this.i = i;

        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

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

package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import com.priroria.desktop.R;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.UiUtils;

public final class ToastResultAction implements Function1 {

    public static final ToastResultAction INSTANCE = new ToastResultAction();

    @Override
    public final Object invoke(Object arg1) {
        Boolean flag = (Boolean) arg1;

        if (flag) UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.setting_export_ok));
        else UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.setting_export_fail));
        return Unit.INSTANCE;
    }
}

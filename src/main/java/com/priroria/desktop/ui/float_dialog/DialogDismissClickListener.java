package com.priroria.desktop.ui.float_dialog;

import android.content.Context;
import android.view.View;

import com.priroria.desktop.utils.AppContextHolder;

import app.tasks.StringFormatter;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int action;
    public final AppItemHolder holder;

    public DialogDismissClickListener(AppItemHolder appItemHolder, int i) {
        this.action = i;
        this.holder = appItemHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AppItemHolder appItemHolder = this.holder;
                int i = AppItemHolder.initTrigger;
                appItemHolder.dismiss();
                return;
            default:
                AppItemHolder appItemHolder2 = this.holder;
                int i2 = AppItemHolder.initTrigger;
                AppContextHolder.Companion.getClass();
                AppContextHolder appContextHolder = AppContextHolder.AppContainerHolder.getInstance();
                Context context = view.getContext();
                StringFormatter.track(new byte[]{}, context, appContextHolder, context);
                appItemHolder2.dismiss();
                return;
        }
    }
}

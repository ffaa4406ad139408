package com.priroria.desktop.ui.float_dialog;

import android.content.Context;
import android.view.View;

import com.priroria.desktop.utils.AppContextHolder;
import app.tasks.StringFormatter;

public final class ActionClickListener3 implements View.OnClickListener {

    public final int action;
    public final DockController settings;

    public ActionClickListener3(DockController controller, int i) {
        this.action = i;

        this.settings = controller;
    }

    @Override
    public final void onClick(View v) {
        DockController settings;

        switch (action) {
            case 0: {
                settings = this.settings;

                AppContextHolder container = AppContextHolder.Companion.getContainer();
                Context context = v.getContext();
                StringFormatter.track(new byte[]{}, context, container, context);

                settings.dismiss();
                return;
            }
            case 1: {
                settings = this.settings;

                AppContextHolder container = AppContextHolder.Companion.getContainer();
                Context context = v.getContext();
                StringFormatter.track(new byte[]{}, context, container, context);

                settings.setCollapsed(true);
                return;
            }

            default: {
                settings = this.settings;

                AppContextHolder container = AppContextHolder.Companion.getContainer();
                Context context = v.getContext();
                StringFormatter.track(new byte[]{}, context, container, context);

                settings.dismiss();
            }
        }
    }
}

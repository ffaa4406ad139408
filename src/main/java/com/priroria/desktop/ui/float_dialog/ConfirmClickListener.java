package com.priroria.desktop.ui.float_dialog;

import android.content.Context;
import android.view.View;

import com.priroria.desktop.utils.AppContextHolder;
import com.priroria.desktop.utils.AppConfig;

import app.tasks.StringFormatter;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsDialog dialog;

    public ConfirmClickListener(SettingsDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SettingsDialog dialog = this.dialog;
        switch (action) {
            case 0:
                {
                    SettingsDialog.Companion companion = SettingsDialog.Companion;
                    if (!AppConfig.locked) {
                        dialog.dismiss();
                    }
                    return;
                }
            default:
                {
                    SettingsDialog.Companion companion = SettingsDialog.Companion;
                    if (!AppConfig.locked) {
                        AppContextHolder feedbackHelper = AppContextHolder.Companion.getInstance();
                        Context context = view.getContext();
                        StringFormatter.performClickFeedback(new byte[]{}, context, feedbackHelper,
                                context);
                        dialog.dismiss();
                    }
                    return;
                }
        }
    }
}

package com.priroria.desktop.ui.float_dialog;

import android.content.Context;
import android.view.View;

import com.priroria.desktop.utils.AppContextHolder;
import com.priroria.desktop.utils.AppConfig;

import app.tasks.StringFormatter;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int action;
    public final ClearableInputDialog dialog;

    public ConfirmClickListener(ClearableInputDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ClearableInputDialog dialog = this.dialog;
        switch (action) {
            case 0:
                {
                    ClearableInputDialog.Companion companion = ClearableInputDialog.Companion;
                    if (!AppConfig.locked) {
                        dialog.dismiss();
                    }
                    return;
                }
            default:
                {
                    ClearableInputDialog.Companion companion = ClearableInputDialog.Companion;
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

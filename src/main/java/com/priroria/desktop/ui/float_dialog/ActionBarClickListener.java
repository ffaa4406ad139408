package com.priroria.desktop.ui.float_dialog;

import android.content.Context;
import android.view.View;

import com.priroria.desktop.utils.AppContextHolder;

import kotlin.jvm.functions.Function0;
import z3.ActionBarBinding;
import app.tasks.StringFormatter;

public final class ActionBarClickListener implements View.OnClickListener {

    public final ActionBarBinding binding;
    public final AppChooserDialog callbacks;

    public ActionBarClickListener(ActionBarBinding actionBarBinding, AppChooserDialog dialog) {
        this.binding = actionBarBinding;

        this.callbacks = dialog;

    }

    @Override
    public final void onClick(View it) {
        AppContextHolder container = AppContextHolder.Companion.getContainer();
        Context context = it.getContext();
        StringFormatter.track(new byte[]{}, context, container, context);

        AppChooserDialog floatDialog = this.callbacks;

        if (it.equals(binding.btnConfirm)) {
            Function0 onConfirm = floatDialog.getFirstPanelAction();

            if (onConfirm != null) {
                onConfirm.invoke();
            }
        } else if (it.equals(this.binding.btnCancel)) {
            Function0 onCancel = floatDialog.getSecondPanelAction();

            if (onCancel != null) {
                onCancel.invoke();
            }
        } else if (it.equals(this.binding.btnNeutral)) {
            Function0 onNeutral = floatDialog.getThirdPanelAction();

            if (onNeutral != null) {
                onNeutral.invoke();
            }
        }
    }
}

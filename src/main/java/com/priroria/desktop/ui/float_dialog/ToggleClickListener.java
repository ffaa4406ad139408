package com.priroria.desktop.ui.float_dialog;

import android.content.Context;
import android.view.View;

import com.priroria.desktop.utils.AppContextHolder;

import app.tasks.StringFormatter;
import databinding.DialogOptionBinding;

public final class ToggleClickListener implements View.OnClickListener {

    public ToggleClickListener(DialogOptionBinding binding, int i) {
        this.action = i;
        this.target = binding;
    }

    @Override
    public final void onClick(View view) {
        DialogOptionBinding binding = this.target;
        switch (this.action) {
            case 0:

                AppContextHolder.companion.getClass();
                AppContextHolder appContextHolder = AppContextHolder.AppContainerHolder.getInstance();
                Context context4 = view.getContext();
                StringFormatter.apply(new byte[]{}, context4, appContextHolder, context4);
                OptionDialog.selectOption(binding, true);
                break;
            default:

                AppContextHolder.companion.getClass();
                AppContextHolder appContextHolder2 = AppContextHolder.AppContainerHolder.getInstance();
                Context context5 = view.getContext();
                StringFormatter.apply(new byte[]{}, context5, appContextHolder2, context5);
                OptionDialog.selectOption(binding, false);
                break;
        }
    }

    public final int action;
    public final DialogOptionBinding target;
}

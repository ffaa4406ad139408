package com.priroria.desktop.adapter;

import android.view.View;

import com.priroria.desktop.ui.float_dialog.OptionDialog;

import kotlin.jvm.functions.Function0;

public final class RunnableClickListener implements View.OnClickListener {
    public final int index;
    public final Function0 callback;


    public RunnableClickListener(Function0 callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        Function0 action = callback;
        switch (this.index) {
            case 0: {
                String tag = QuickBarAdapter.TAG;
                action.invoke();
                return;
            }
            default: {
                int flag = OptionDialog.FLAG;
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
            }
        }
    }
}

package com.priroria.desktop.adapter;

import android.view.View;

import com.priroria.desktop.ui.float_dialog.OptionDialog;

import functions.Callback;

public final class RunnableClickListener implements View.OnClickListener {
    public final int index;
    public final Callback callback;


    public RunnableClickListener(Callback callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        Callback action = callback;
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

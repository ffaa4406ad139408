package com.priroria.desktop.ui.float_dialog;

import android.view.View;

/** Click listener that closes the QuickSettingsDialog; every kind does the same. */
public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final QuickSettingsDialog owner;

    public DismissClickListener(QuickSettingsDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                owner.release();
                return;
            }
            default: {
                owner.release();
                return;
            }
        }
    }
}

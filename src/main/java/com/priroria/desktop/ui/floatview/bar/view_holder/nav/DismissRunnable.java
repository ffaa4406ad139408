package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import com.priroria.desktop.utils.ViewUtils;

import databinding.WindLevelBinding;

public final class DismissRunnable implements Runnable {
    public final int type;
    public final WindLevelBinding holder;

    public DismissRunnable(WindLevelBinding binding, int i) {
        this.type = i;
        this.holder = binding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                int i = WindLevelOwner.TAG;
                ViewUtils.hide(this.holder.tipView);
                return;
            default:
                int i2 = WindLevelOwner.TAG;
                ViewUtils.hide(this.holder.tipView);
                return;
        }
    }
}

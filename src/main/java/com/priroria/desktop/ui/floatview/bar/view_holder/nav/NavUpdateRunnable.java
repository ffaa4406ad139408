package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import com.priroria.desktop.utils.ViewUtils;

import databinding.NavBarBinding;

public final class NavUpdateRunnable implements Runnable {
    public final int type;
    public final NavBarBinding binding;

    public NavUpdateRunnable(NavBarBinding navBarBinding, int i) {
        this.type = i;
        this.binding = navBarBinding;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
            default:
                int icon = NavConstants.DEFAULT_VALUE;
                ViewUtils.refreshView(this.binding.view);
                return;
        }
    }
}

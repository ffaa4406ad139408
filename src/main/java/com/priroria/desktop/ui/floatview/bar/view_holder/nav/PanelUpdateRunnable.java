package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import com.priroria.desktop.utils.ViewUtils;

import databinding.NavBinding;

public final class PanelUpdateRunnable implements Runnable {
    public final int type;
    public final NavBinding binding;

    public PanelUpdateRunnable(NavBinding navBinding, int i) {
        this.type = i;
        this.binding = navBinding;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 1:
            default:
                int data = SafetyBeltWrapper.DEFAULT_VALUE;
                ViewUtils.refreshView(binding.view);
                return;
            case 0:
                int measure = SafetyBeltWrapper.DEFAULT_VALUE;
                ViewUtils.refreshView(binding.view);
                return;
        }
    }
}

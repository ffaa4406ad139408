package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import com.priroria.desktop.utils.ViewUtils;

import databinding.NavItemBinding;

public final class IndexedDismissRunnable implements Runnable {
    public final int index;
    public final NavItemBinding holder;

    public IndexedDismissRunnable(NavItemBinding binding, int i) {
        this.index = i;
        this.holder = binding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NavItemBinding binding = this.holder;
        switch (this.index) {
            case 0:
                int i = NavItemViewHolder.VIEW_TYPE;
                ViewUtils.hide(binding.tipView);
                return;
            default:
                int i2 = NavItemViewHolder.VIEW_TYPE;
                ViewUtils.hide(binding.tipView);
                return;
        }
    }
}

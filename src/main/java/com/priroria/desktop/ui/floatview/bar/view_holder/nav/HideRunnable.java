package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import com.priroria.desktop.utils.ViewUtils;

import databinding.AcBarBinding;

public final class HideRunnable implements Runnable {
    public final int type;
    public final AcBarBinding holder;

    public HideRunnable(AcBarBinding binding, int i) {
        this.type = i;
        this.holder = binding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                int i = AcBarViewHolder.NO_PADDING;
                ViewUtils.hide(this.holder.tipView);
                return;
            default:
                int i2 = AcBarViewHolder.NO_PADDING;
                ViewUtils.hide(this.holder.tipView);
                return;
        }
    }
}

package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import com.priroria.desktop.utils.ViewUtils;

import databinding.AcSubBarViews;

public final class HolderNotifyRunnable implements Runnable {
    public final int type;
    public final AcSubBarViews target;

    public HolderNotifyRunnable(AcSubBarViews acSubBarViews, int i) {
        this.type = i;
        this.target = acSubBarViews;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
            default:
                ViewUtils.refreshView(this.target.view);
                return;
            case 1:
                ViewUtils.refreshView(this.target.view);
                return;
        }
    }
}

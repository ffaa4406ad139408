package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import com.priroria.desktop.utils.ViewUtils;

import databinding.AcSubBarViews;

public final class HolderUpdateRunnable implements Runnable {
    public final int type;
    public final AcSubBarViews target;

    public HolderUpdateRunnable(AcSubBarViews acSubBarViews, int i) {
        this.type = i;
        this.target = acSubBarViews;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                int minWidth = AcSubViewHolder.DEFAULT_VALUE;
                ViewUtils.refreshView(this.target.view);
                return;
            case 1:
                int smallSize = AcSubViewHolder.DEFAULT_VALUE;
                ViewUtils.refreshView(this.target.view);
                return;
            case 2:
                int visible = SettingCallbackU.DEFAULT_VALUE;
                ViewUtils.refreshView(this.target.view);
                return;
            default:
                int selected = SettingCallbackU.DEFAULT_VALUE;
                ViewUtils.refreshView(this.target.view);
                return;
        }
    }
}

package com.priroria.desktop.ui.float_dialog;

import com.priroria.desktop.App;

import databinding.RefreshLayoutBinding;

public final class RefreshRunnable implements Runnable {
    public final int action;
    public final RefreshLayoutBinding binding;

    public RefreshRunnable(RefreshLayoutBinding refreshLayoutBinding, int i) {
        this.action = i;
        this.binding = refreshLayoutBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                RefreshLayoutBinding refreshLayoutBinding = this.binding;
                int i = AppItemHolder.initTrigger;
                refreshLayoutBinding.swipeRefreshLayout.post(new RefreshRunnable(refreshLayoutBinding, 1));
                return;
            default:
                RefreshLayoutBinding refreshLayoutBinding2 = this.binding;
                int i2 = AppItemHolder.initTrigger;
                refreshLayoutBinding2.swipeRefreshLayout.setRefreshing(true);
                App.Companion.forwardRequest(App.companion, 6002, 0);
                return;
        }
    }
}

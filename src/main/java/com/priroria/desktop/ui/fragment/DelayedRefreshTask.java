package com.priroria.desktop.ui.fragment;

/**
 * 画中画延迟刷新任务：调用refreshPip(false, forceRefresh)
 */
public final class DelayedRefreshTask implements Runnable {
    public final int action;
    public final PipStartFragment fragment;
    public final boolean forceRefresh;

    public DelayedRefreshTask(int i, PipStartFragment pipStartFragment, boolean z) {
        this.action = i;
        this.fragment = pipStartFragment;
        this.forceRefresh = z;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
            default:
                PipStartFragment pipStartFragment = this.fragment;
                boolean z = this.forceRefresh;
                pipStartFragment.applyLayout(false, z, true);
                return;
        }
    }
}

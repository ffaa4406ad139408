package com.priroria.desktop.utils;

public final class ActionRunnable implements Runnable {
    public final CoreHolder target;
    public final int kind;

    public ActionRunnable(CoreHolder coreHolder, int i) {
        this.kind = i;
        this.target = coreHolder;
    }

    @Override
    public final void run() {
        CoreHolder coreHolder = this.target;
        switch (this.kind) {
            case 0:
                CoreHolder.CoreManager coreManager = CoreHolder.manager;
                coreHolder.setActive(true);
                coreHolder.refresh();
                return;
            case 1:
                CoreHolder.CoreManager coreManager2 = CoreHolder.manager;
                coreHolder.refresh();
                return;
            default:
                CoreHolder.CoreManager coreManager3 = CoreHolder.manager;
                coreHolder.refresh();
                return;
        }
    }
}

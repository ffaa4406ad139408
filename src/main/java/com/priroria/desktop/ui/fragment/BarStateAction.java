package com.priroria.desktop.ui.fragment;

import com.priroria.desktop.utils.PipDisplayManager;

public final class BarStateAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final DesktopWidgetFragment fragment;

    public BarStateAction(DesktopWidgetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                PipDisplayManager pipDisplayManager = fragment.imageLoader;
                if (pipDisplayManager != null) {
                    pipDisplayManager.stopDisplay();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                PipDisplayManager pipDisplayManager2 = fragment.imageLoader;
                if (pipDisplayManager2 != null) {
                    pipDisplayManager2.resumeDisplay();
                }
                return kotlin.Unit.INSTANCE;
            default:
                PipDisplayManager pipDisplayManager3 = fragment.imageLoader;
                if (pipDisplayManager3 != null) {
                    pipDisplayManager3.pauseDisplay();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

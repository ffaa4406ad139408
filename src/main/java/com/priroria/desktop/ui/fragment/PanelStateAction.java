package com.priroria.desktop.ui.fragment;

import com.priroria.desktop.utils.PipDisplayManager;

public final class PanelStateAction implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final DesktopPanelFragment fragment;

    public PanelStateAction(DesktopPanelFragment desktopPanelFragment, int i) {
        this.id = i;
        this.fragment = desktopPanelFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                PipDisplayManager pipDisplayManager = this.fragment.leftLoader;
                if (pipDisplayManager != null) {
                    pipDisplayManager.stopDisplay();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                PipDisplayManager pipDisplayManager2 = this.fragment.leftLoader;
                if (pipDisplayManager2 != null) {
                    pipDisplayManager2.resumeDisplay();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                PipDisplayManager pipDisplayManager3 = this.fragment.leftLoader;
                if (pipDisplayManager3 != null) {
                    pipDisplayManager3.pauseDisplay();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                PipDisplayManager pipDisplayManager4 = this.fragment.rightLoader;
                if (pipDisplayManager4 != null) {
                    pipDisplayManager4.stopDisplay();
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                PipDisplayManager pipDisplayManager5 = this.fragment.rightLoader;
                if (pipDisplayManager5 != null) {
                    pipDisplayManager5.resumeDisplay();
                }
                return kotlin.Unit.INSTANCE;
            default:
                PipDisplayManager pipDisplayManager6 = this.fragment.rightLoader;
                if (pipDisplayManager6 != null) {
                    pipDisplayManager6.pauseDisplay();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

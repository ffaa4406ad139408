package com.priroria.desktop.ui.fragment;

import com.priroria.desktop.utils.PipDisplayManager;

/**
 * 面板操作动作处理器
 * 动作类型：0=stopDisplay、1=pauseDisplay、其他=resumeDisplay
 * 区域判断：根据isPrimary决定操作主区或副区
 */
public final class PanelActionAction implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final boolean isPrimary;
    public final PipStartFragment fragment;

    public PanelActionAction(int i, PipStartFragment pipStartFragment, boolean z) {
        this.action = i;
        this.isPrimary = z;
        this.fragment = pipStartFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                if (this.isPrimary) {
                    PipDisplayManager pipDisplayManager = this.fragment.primaryPipController;
                    if (pipDisplayManager != null) {
                        pipDisplayManager.stopDisplay();
                    }
                } else {
                    PipDisplayManager pipDisplayManager2 = this.fragment.secondaryPipController;
                    if (pipDisplayManager2 != null) {
                        pipDisplayManager2.stopDisplay();
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                if (this.isPrimary) {
                    PipDisplayManager pipDisplayManager3 = this.fragment.primaryPipController;
                    if (pipDisplayManager3 != null) {
                        pipDisplayManager3.pauseDisplay();
                    }
                } else {
                    PipDisplayManager pipDisplayManager4 = this.fragment.secondaryPipController;
                    if (pipDisplayManager4 != null) {
                        pipDisplayManager4.pauseDisplay();
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                if (this.isPrimary) {
                    PipDisplayManager pipDisplayManager5 = this.fragment.primaryPipController;
                    if (pipDisplayManager5 != null) {
                        pipDisplayManager5.resumeDisplay();
                    }
                } else {
                    PipDisplayManager pipDisplayManager6 = this.fragment.secondaryPipController;
                    if (pipDisplayManager6 != null) {
                        pipDisplayManager6.resumeDisplay();
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

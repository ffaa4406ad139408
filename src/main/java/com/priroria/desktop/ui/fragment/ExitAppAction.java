package com.priroria.desktop.ui.fragment;

import com.priroria.desktop.utils.PipDisplayManager;

import databinding.PipBinding2;

/**
 * 应用选择弹窗"退出应用"操作：清空对应区域的容器并释放其显示资源
 * 区域判断：根据isPrimary决定操作主区或副区
 */
public final class ExitAppAction implements kotlin.jvm.functions.Function0 {
    public final PipStartFragment fragment;
    public final String zoneName;
    public final boolean isPrimary;
    public final PipBinding2 binding;

    public ExitAppAction(PipStartFragment pipStartFragment, String str, boolean z, PipBinding2 pipBinding) {
        this.fragment = pipStartFragment;
        this.zoneName = str;
        this.isPrimary = z;
        this.binding = pipBinding;
    }

    @Override
    public final Object invoke() {
        PipStartFragment.Companion companion = PipStartFragment.Companion;
        PipStartFragment.logMessage(this.zoneName.concat("区应用选择弹窗执行退出应用"));
        if (this.isPrimary) {
            this.binding.pipContainerB.removeAllViews();
            PipDisplayManager pipDisplayManager = this.fragment.primaryPipController;
            if (pipDisplayManager != null) {
                pipDisplayManager.releaseTexture();
            }
        } else {
            this.binding.pipContainerC.removeAllViews();
            PipDisplayManager pipDisplayManager2 = this.fragment.secondaryPipController;
            if (pipDisplayManager2 != null) {
                pipDisplayManager2.releaseTexture();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

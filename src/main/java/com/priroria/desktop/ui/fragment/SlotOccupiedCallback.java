package com.priroria.desktop.ui.fragment;

import com.priroria.desktop.utils.PipDisplayManager;

import databinding.PipBinding2;

/**
 * 槽位占用回调：所选应用已占用另一槽位时，清空另一区域的容器并释放其显示资源
 * 处理逻辑：如果是主区，则释放副区；如果是副区，则释放主区
 */
public final class SlotOccupiedCallback implements kotlin.jvm.functions.Function1 {
    public final PipStartFragment fragment;
    public final String zoneName;
    public final boolean isPrimary;
    public final PipBinding2 binding;

    public SlotOccupiedCallback(PipStartFragment pipStartFragment, String str, boolean z, PipBinding2 pipBinding) {
        this.fragment = pipStartFragment;
        this.zoneName = str;
        this.isPrimary = z;
        this.binding = pipBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        PipStartFragment.Companion companion = PipStartFragment.Companion;
        PipStartFragment.logMessage(this.zoneName.concat("区选择的应用占用另一槽位，开始清理另一画中画区域"));
        if (this.isPrimary) {
            this.binding.pipContainerC.removeAllViews();
            PipDisplayManager pipDisplayManager = this.fragment.secondaryPipController;
            if (pipDisplayManager != null) {
                pipDisplayManager.releaseTexture();
            }
        } else {
            this.binding.pipContainerB.removeAllViews();
            PipDisplayManager pipDisplayManager2 = this.fragment.primaryPipController;
            if (pipDisplayManager2 != null) {
                pipDisplayManager2.releaseTexture();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

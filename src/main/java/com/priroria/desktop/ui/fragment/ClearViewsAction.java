package com.priroria.desktop.ui.fragment;

import com.priroria.desktop.utils.PipDisplayManager;

import databinding.FragmentBinding;

public final class ClearViewsAction implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final FragmentBinding binding;
    public final DesktopPanelFragment fragment;

    public ClearViewsAction(FragmentBinding fragmentBinding, DesktopPanelFragment desktopPanelFragment, int i) {
        this.id = i;
        this.binding = fragmentBinding;
        this.fragment = desktopPanelFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.binding.leftPanelContainer.removeAllViews();
                PipDisplayManager pipDisplayManager = this.fragment.leftLoader;
                if (pipDisplayManager != null) {
                    pipDisplayManager.releaseTexture();
                }
                return kotlin.Unit.INSTANCE;
            default:
                this.binding.rightPanelContainer.removeAllViews();
                PipDisplayManager pipDisplayManager2 = this.fragment.rightLoader;
                if (pipDisplayManager2 != null) {
                    pipDisplayManager2.releaseTexture();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

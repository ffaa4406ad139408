package com.priroria.desktop.ui.fragment;

import com.priroria.desktop.utils.PipDisplayManager;

import databinding.FragmentBinding;

public final class ClearViewsAction implements E4.a_2 {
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
                return r4.v_2.a;
            default:
                this.binding.rightPanelContainer.removeAllViews();
                PipDisplayManager pipDisplayManager2 = this.fragment.rightLoader;
                if (pipDisplayManager2 != null) {
                    pipDisplayManager2.releaseTexture();
                }
                return r4.v_2.a;
        }
    }
}

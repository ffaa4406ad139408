package com.priroria.desktop.ui.fragment;

import com.priroria.desktop.utils.PipDisplayManager;

import databinding.DesktopBinding;
import databinding.PanelBinding;

public final class ClearContainerAction implements E4.a_2 {
    public final int kind;
    public final H0.a_2 binding;
    public final BaseFragment owner;

    public ClearContainerAction(H0.a_2 binding, BaseFragment owner, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (this.kind != 0) {
            ((DesktopBinding) binding).container.removeAllViews();
            PipDisplayManager pipDisplayManager = ((DesktopFragment) owner).presenter;
            if (pipDisplayManager != null) {
                pipDisplayManager.releaseTexture();
            }
            return r4.v_2.a;
        }
        ((PanelBinding) binding).container.removeAllViews();
        PipDisplayManager pipDisplayManager2 = ((DesktopWidgetFragment) owner).imageLoader;
        if (pipDisplayManager2 != null) {
            pipDisplayManager2.releaseTexture();
        }
        return r4.v_2.a;
    }
}

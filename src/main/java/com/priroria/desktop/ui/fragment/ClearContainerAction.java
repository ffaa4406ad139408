package com.priroria.desktop.ui.fragment;

import com.priroria.desktop.utils.PipDisplayManager;

import bindings.DesktopBinding;
import databinding.PanelBinding;

public final class ClearContainerAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.viewbinding.ViewBinding binding;
    public final BaseFragment owner;

    public ClearContainerAction(androidx.viewbinding.ViewBinding binding, BaseFragment owner, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (this.kind != 0) {
            ((DesktopBinding) binding).pipContainer.removeAllViews();
            PipDisplayManager pipDisplayManager = ((DesktopFragment) owner).presenter;
            if (pipDisplayManager != null) {
                pipDisplayManager.releaseTexture();
            }
            return kotlin.Unit.INSTANCE;
        }
        ((PanelBinding) binding).container.removeAllViews();
        PipDisplayManager pipDisplayManager2 = ((DesktopWidgetFragment) owner).imageLoader;
        if (pipDisplayManager2 != null) {
            pipDisplayManager2.releaseTexture();
        }
        return kotlin.Unit.INSTANCE;
    }
}

package com.priroria.desktop.ui.fragment;

import databinding.FragmentBinding;

public final class BindingFragmentPair {
    public final FragmentBinding binding;
    public final DesktopPanelFragment fragment;

    public BindingFragmentPair(FragmentBinding binding, DesktopPanelFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}

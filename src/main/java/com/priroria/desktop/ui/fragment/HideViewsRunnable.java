package com.priroria.desktop.ui.fragment;

import android.view.View;

import com.priroria.desktop.StringDecoder;

import databinding.FragmentBinding;

public final class HideViewsRunnable implements Runnable {

    public final int $type;
    public final FragmentBinding holder;

    public HideViewsRunnable(FragmentBinding fragmentBinding, int i) {
        this.$type = i;
        this.holder = fragmentBinding;
    }

    @Override
    public final void run() {
        int i = this.$type;
        FragmentBinding fragmentBinding = this.holder;
        switch (i) {
            case 0:
                DesktopPanelFragment.Companion companion = DesktopPanelFragment.Companion;
                View view = fragmentBinding.tipView;
                StringDecoder.decode(new byte[]{});
                view.setVisibility(8);
                StringDecoder.decode(new byte[]{});
                fragmentBinding.footer.setVisibility(8);
                return;
            default:
                View view2 = fragmentBinding.tipView;
                StringDecoder.decode(new byte[]{});
                view2.setVisibility(8);
                StringDecoder.decode(new byte[]{});
                fragmentBinding.footer.setVisibility(8);
                return;
        }
    }
}

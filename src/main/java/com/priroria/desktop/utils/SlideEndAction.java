// End of a header slide animation (HeaderSlideToggle): drops the animation layer; after sliding out (mode 1) the
// desktop content is also hidden.
package com.priroria.desktop.utils;

import android.view.View;

import databinding.ActivityMainBinding;

public final class SlideEndAction implements Runnable {
    public final ActivityMainBinding binding;
    public final int mode;

    public SlideEndAction(ActivityMainBinding binding, int mode) {
        this.binding = binding;
        this.mode = mode;
    }

    @Override
    public void run() {
        View contentView = binding.headerContainer;
        contentView.setLayerType(View.LAYER_TYPE_NONE, null);
        if (mode == 1) {
            contentView.setVisibility(View.GONE);
        }
    }
}

package com.priroria.desktop.ui.float_dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import databinding.DockBinding;

public final class PageIndicatorUpdater extends ViewPager2.OnPageChangeCallback {
    public final DockBinding binding;

    public PageIndicatorUpdater(DockBinding dockBinding) {
        this.binding = dockBinding;
    }

    @Override
    public final void onPageSelected(int i) {
        DockBinding dockBinding = this.binding;
        int childCount = dockBinding.indicatorLayout.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            View childAt = dockBinding.indicatorLayout.getChildAt(i2);
            ImageView imageView = null;
            if (childAt instanceof ImageView) {
                imageView = (ImageView) childAt;
            }
            if (imageView != null) {
                int i3 = 2131231619;
                if (i2 == i) {
                    i3 = 2131231618;
                }
                imageView.setImageResource(i3);
            }
        }
    }
}

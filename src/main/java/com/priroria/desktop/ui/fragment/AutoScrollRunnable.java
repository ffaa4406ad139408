package com.priroria.desktop.ui.fragment;

import androidx.viewpager2.widget.ViewPager2;

import bindings.PagerBinding2;

public final class AutoScrollRunnable implements Runnable {
    public final int id;
    public final ClockSlideshowFragment fragment;

    public AutoScrollRunnable(ClockSlideshowFragment clockSlideshowFragment, int i) {
        this.id = i;
        this.fragment = clockSlideshowFragment;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                this.fragment.applyPositionOffset();
                return;
            case 1:
                ClockSlideshowFragment fragment = this.fragment;
                PagerBinding2 binding = fragment.binding;
                if (binding != null) {
                    ViewPager2 pager = binding.pager;
                    if (fragment.pageCount > 1) {
                        // Jump back to the middle of the virtual page range before the index overflows
                        if (pager.getCurrentItem() >= Integer.MAX_VALUE - 2) {
                            pager.setCurrentItem(1073741823 - 1073741823 % fragment.pageCount, false);
                        }
                        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                    }
                    fragment.scheduleAutoSwitch();
                    return;
                }
                return;
            default:
                this.fragment.applyPositionOffset();
                return;
        }
    }
}

package com.priroria.desktop.ui.fragment;

import androidx.viewpager2.widget.ViewPager2;

public final class PageRestartListener extends ViewPager2.OnPageChangeCallback {
    public final ClockSlideshowFragment owner;

    public PageRestartListener(ClockSlideshowFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPageSelected(int position) {
        owner.scheduleAutoSwitch();
    }
}

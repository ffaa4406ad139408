package com.priroria.desktop.ui.fragment;

import androidx.viewpager2.widget.ViewPager2;

public final class PageRestartListener extends ViewPager2.a_2 {
    public final ClockSlideshowFragment owner;

    public PageRestartListener(ClockSlideshowFragment owner) {
        this.owner = owner;
    }

    @Override
    public void c(int position) {
        owner.scheduleAutoSwitch();
    }
}

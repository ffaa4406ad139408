package com.priroria.desktop.ui.fragment;

import androidx.viewpager2.widget.ViewPager2;

public final class NoOpPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    @Override
    public void onPageScrolled(int position2, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

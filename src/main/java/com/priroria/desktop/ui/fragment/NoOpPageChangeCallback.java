package com.priroria.desktop.ui.fragment;

import androidx.viewpager2.widget.ViewPager2;

public final class NoOpPageChangeCallback extends ViewPager2.a_2 {
    @Override
    public void b(float positionOffset, int positionOffsetPixels, int position2) {
    }

    @Override
    public void c(int position) {
    }

    @Override
    public void a(int state) {
    }
}

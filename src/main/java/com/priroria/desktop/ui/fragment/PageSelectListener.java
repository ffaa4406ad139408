package com.priroria.desktop.ui.fragment;

import androidx.viewpager2.widget.ViewPager2;

// ViewPager2页面选中监听器，用于更新指示器状态
public final class PageSelectListener extends ViewPager2.OnPageChangeCallback {
    public final PipStartFragment owner;

    // 构造器：接收PipStartFragment实例
    public PageSelectListener(PipStartFragment fragment) {
        super();
        owner = fragment;
    }

    // 页面选中回调方法
    @Override
    public final void onPageSelected(int position) {
        PipStartFragment.Companion companion = PipStartFragment.Companion;
        owner.updateIndicators(position);
    }
}

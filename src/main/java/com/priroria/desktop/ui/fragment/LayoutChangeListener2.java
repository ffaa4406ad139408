package com.priroria.desktop.ui.fragment;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

import app.remote.ActionRunnable;

public final class LayoutChangeListener2 implements View.OnLayoutChangeListener {

    public final int $type;
    public final Object target;

    public LayoutChangeListener2(Object obj, int i) {
        this.$type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int type = this.$type;
        Object obj = this.target;
        switch (type) {
            case 0:
                int layoutState = HomeFragment2.layoutState;
                int width = right - left;
                int height = bottom - top;
                if (width != oldRight - oldLeft || height != oldBottom - oldTop) {
                    HomeFragment2 homeFragment2 = (HomeFragment2) obj;
                    homeFragment2.refreshLayout();
                    homeFragment2.applySize(width, height);
                    return;
                }
                return;
            case 1:
                ClockSlideshowFragment clockSlideshowFragment = (ClockSlideshowFragment) obj;
                if (clockSlideshowFragment.hasPendingRefresh) {
                    return;
                }
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    clockSlideshowFragment.applyPositionOffset();
                    return;
                }
                return;
            default:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) obj;
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view.post(new ActionRunnable(carouselLayoutManager, 1));
                    return;
                }
                return;
        }
    }
}

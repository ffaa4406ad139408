package com.priroria.desktop.ui.fragment;

import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import androidx.viewpager2.widget.ViewPager2;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final View view;

    public PreDrawListener(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        if (this.kind != 0) {
            View target = this.view;
            if (!target.isAttachedToWindow()) {
                return true;
            }
            ViewParent parent = target.getParent();
            View pagerView = null;
            while (true) {
                if (!(parent instanceof View)) {
                    break;
                }
                if (parent instanceof ViewPager2) {
                    pagerView = (ViewPager2) parent;
                    break;
                }
                parent = ((View) parent).getParent();
            }
            if (pagerView == null) {
                return true;
            }
            int height = pagerView.getHeight();
            if (height <= 0) {
                return true;
            }
            ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
            if (target.getHeight() == height && layoutParams.height == height) {
                return true;
            }
            layoutParams.width = -1;
            layoutParams.height = height;
            target.setLayoutParams(layoutParams);
            target.setMinimumHeight(height);
            return false;
        }
        View targetView = this.view;
        if (targetView.getViewTreeObserver().isAlive()) {
            targetView.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        Choreographer.getInstance().postFrameCallback(new NoOpFrameCallback());
        return true;
    }
}

package com.priroria.desktop.ui.fragment;

import android.view.View;

/**
 * 副画中画视图布局变化监听器
 * 尺寸发生变化且横竖方向与期望一致时，移除自身监听、刷新画中画，并延迟200ms执行布局任务
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final boolean portrait;
    public final PipStartFragment fragment;

    public LayoutChangeListener(boolean z, PipStartFragment pipStartFragment) {
        this.portrait = z;
        this.fragment = pipStartFragment;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        PipStartFragment.Companion companion = PipStartFragment.Companion;
        // 尺寸有变化，且当前方向（高>=宽为竖向）与期望方向一致
        boolean changed = ((i3 - i) != (i7 - i5) || (i4 - i2) != (i8 - i6)) && ((i4 - i2) >= (i3 - i)) == this.portrait;
        if (changed) {
            PipStartFragment pipStartFragment = this.fragment;
            view.removeOnLayoutChangeListener(pipStartFragment.layoutListener);
            pipStartFragment.layoutListener = null;
            pipStartFragment.applyLayout(false, true, true);
            view.removeCallbacks(pipStartFragment.attachLayoutTask);
            view.postDelayed(pipStartFragment.attachLayoutTask, 200);
        }
    }
}

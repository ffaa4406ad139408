package com.priroria.desktop.ui.float_dialog;

import androidx.viewpager2.widget.ViewPager2;

import com.priroria.desktop.data.task.CustomTaskListData;

import java.util.Iterator;

public final class PagePageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final FloatDialog5 dialog;

    public PagePageChangeListener(FloatDialog5 floatDialog) {
        super();

        this.dialog = floatDialog;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    // Marks only the page at the given position as selected
    @Override
    public final void onPageSelected(int position) {
        Iterator iter = this.dialog.getPages().getItems().iterator();

        while (iter.hasNext()) {
            Object element = iter.next();
            ((CustomTaskListData) element).setSelect(false);
        }

        ((CustomTaskListData) this.dialog.getPages().getItems().get(position)).setSelect(true);
        this.dialog.getPages().notifyDataSetChanged();
    }
}

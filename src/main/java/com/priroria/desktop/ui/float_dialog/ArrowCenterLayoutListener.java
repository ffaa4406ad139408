package com.priroria.desktop.ui.float_dialog;

import android.view.View;

import com.priroria.desktop.App;

import app.tasks.StringFormatter;

public final class ArrowCenterLayoutListener implements View.OnLayoutChangeListener {
    public final View anchor;

    public ArrowCenterLayoutListener(View view) {
        this.anchor = view;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        view.removeOnLayoutChangeListener(this);
        // The anchor is split into 5 cells in portrait and 6 otherwise; the view is centered on the first cell.
        int i10 = StringFormatter.getConfiguration(App.Companion).orientation == 1 ? 5 : 6;
        View anchor = this.anchor;
        float anchorLeft = anchor.getLeft();
        float anchor2 = anchor.getWidth() / (i10 * 2.0f) + anchorLeft;
        float left = view.getLeft();
        view.setTranslationX(anchor2 - (view.getWidth() / 2.0f + left));
    }
}

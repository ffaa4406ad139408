package com.priroria.desktop.ui.float_dialog;

import android.view.View;

import databinding.DockBinding;
import com.priroria.desktop.App;

import app.tasks.StringFormatter;

public final class CenterOnLayoutListener implements View.OnLayoutChangeListener {
    public final DockBinding panel;

    public CenterOnLayoutListener(DockBinding panel2) {
        this.panel = panel2;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        v.removeOnLayoutChangeListener(this);
        View root = this.panel.arrowView;
        if (!root.isLaidOut() || root.isLayoutRequested()) {
            root.addOnLayoutChangeListener(new ArrowCenterLayoutListener(v));
            return;
        }
        // v is split into 5 (portrait) or 6 equal columns; center the arrow on the first one
        int columns = StringFormatter.getConfiguration(App.Companion).orientation == 1 ? 5 : 6;
        float targetCenterX = v.getWidth() / (columns * 2.0F) + v.getLeft();
        root.setTranslationX(targetCenterX - (root.getWidth() / 2.0F + root.getLeft()));
    }
}

package com.priroria.desktop.ui.float_dialog;

import android.view.View;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;

/** Runs {@link BaseFloatDialog#runAfterLayout} with an "/afterLayout" tag once the
 *  container is still attached to its window. */
public final class AfterLayoutRunnable implements Runnable {
    public final FrameLayout container;
    public final String tag;
    public final int selectedIme;
    public final int targetMargin;
    public final BaseFloatDialog owner;
    public final View anchorView;
    public final int gravity;
    public final FrameLayout.LayoutParams layoutParams;
    public final LinkedHashMap extras;

    public AfterLayoutRunnable(FrameLayout container, String tag, int selectedIme, int targetMargin, BaseFloatDialog owner, View anchorView, int gravity, FrameLayout.LayoutParams layoutParams, LinkedHashMap extras) {
        this.container = container;
        this.tag = tag;
        this.selectedIme = selectedIme;
        this.targetMargin = targetMargin;
        this.owner = owner;
        this.anchorView = anchorView;
        this.gravity = gravity;
        this.layoutParams = layoutParams;
        this.extras = extras;
    }

    @Override
    public final void run() {
        FrameLayout container = this.container;
        if (container.isAttachedToWindow()) {
            BaseFloatDialog.runAfterLayout(owner, container, anchorView, gravity, layoutParams, extras, tag.concat("/afterLayout"), "selectedIme=" + selectedIme + " targetMargin=" + targetMargin);
        }
    }
}

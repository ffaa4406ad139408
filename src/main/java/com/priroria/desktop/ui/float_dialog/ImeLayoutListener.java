package com.priroria.desktop.ui.float_dialog;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.priroria.desktop.StringDecoder;

import java.util.LinkedHashMap;

/** Layout listener that measures the IME height from the visible display frame (counted only
 *  when above 15 % of the root height) and, on API 30+, from the window metrics, then passes
 *  the larger value on to {@link BaseFloatDialog#applyImeLayout}. */
public final class ImeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FrameLayout container;
    public final Rect visibleFrame;
    public final BaseFloatDialog owner;
    public final int frameMargin;
    public final FrameLayout.LayoutParams layoutParams;
    public final View anchorView;
    public final LinkedHashMap extras;

    public ImeLayoutListener(FrameLayout container, Rect visibleFrame, BaseFloatDialog owner, int frameMargin, FrameLayout.LayoutParams layoutParams, View anchorView, LinkedHashMap extras) {
        this.container = container;
        this.visibleFrame = visibleFrame;
        this.owner = owner;
        this.frameMargin = frameMargin;
        this.layoutParams = layoutParams;
        this.anchorView = anchorView;
        this.extras = extras;
    }

    @Override
    public final void onGlobalLayout() {
        FrameLayout container = this.container;
        container.getWindowVisibleDisplayFrame(visibleFrame);
        int height = container.getRootView().getHeight();
        int rawFrameIme = height - visibleFrame.bottom;
        if (rawFrameIme < 0) {
            rawFrameIme = 0;
        }
        Integer frameIme = rawFrameIme;
        float threshold = height * 0.15F;
        if (!(frameIme > threshold)) {
            frameIme = null;
        }
        int frameImeValue = frameIme != null ? frameIme.intValue() : 0;
        int metricsIme;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            metricsIme = 0;
        } else {
            metricsIme = BaseFloatDialog.windowManager().getCurrentWindowMetrics().getWindowInsets().getInsets(WindowInsets.Type.ime()).bottom;
        }
        int resolvedIme = Math.max(frameImeValue, metricsIme);
        BaseFloatDialog.applyImeLayout(frameMargin, layoutParams, anchorView, owner, container, extras, resolvedIme,
                StringDecoder.decode(new byte[]{}),
                "visibleFrame=" + visibleFrame + " rawFrameIme=" + (height - visibleFrame.bottom) + " threshold=" + threshold
                        + " frameIme=" + frameImeValue + " metricsIme=" + metricsIme);
    }
}

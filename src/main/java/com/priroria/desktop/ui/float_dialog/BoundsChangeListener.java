package com.priroria.desktop.ui.float_dialog;

import android.view.View;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.ViewLocationUtils;

public final class BoundsChangeListener implements View.OnLayoutChangeListener {
    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        int flag = CarDeviceHolder.FLAG;
        // Nothing to do unless the bounds actually changed.
        if (i == i5 && i2 == i6 && i3 == i7 && i4 == i8) {
            return;
        }
        view.getLocationOnScreen(new int[2]);
        StringDecoder.decode(new byte[]{});
        ViewLocationUtils locationUtils = ViewLocationUtils.INSTANCE;
    }
}

package com.priroria.desktop.ui.float_dialog;

import com.priroria.desktop.App;

public abstract class DensityUtils {
    public static final int dpToPx(int dp) {
        return (int) (dp * App.Companion.getContext().getResources().getDisplayMetrics().density + 0.5F);
    }
}

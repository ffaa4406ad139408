package com.priroria.desktop.utils

import android.graphics.drawable.Drawable

internal class DrawableRequestListener : w1.h_2<Drawable> {
    // Load failures are ignored
    override fun d(exception: g1.x_2?, target: x1.k_2) {
    }

    // Successful loads need no extra handling
    override fun n(resource: Drawable, model: Any, dataSource: e1.a_2) {
    }
}

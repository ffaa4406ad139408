package com.priroria.desktop.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * 为画中画 TextureView 提供圆角裁剪轮廓的 [ViewOutlineProvider] 实现。
 */
class RoundRectOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}

package com.priroria.desktop.ui.float_dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import com.priroria.desktop.utils.ScreenUtils

/**
 * Asks for a region of the screen: a frame over the whole screen, moved by dragging it and sized by the two
 * sliders ([SecondaryPositionUpdater]); the confirm button ([ActionClickListener] 13) stores left, top, width
 * and height for [type] and runs [onConfirmed].
 */
open class RegionCaptureDialog : ModeDialog() {

    @JvmField
    var left = 0

    @JvmField
    var top = 0

    override fun confirmKind(): Int = 13

    override fun useFullScreen(): Boolean = true

    override fun getDialogWidth(): Int = MATCH_PARENT

    override fun getDialogHeight(): Int = MATCH_PARENT

    override fun bindSliders(views: SizeBinding) {
        views.widthSlider.setOnValueChangeListener(SecondaryPositionUpdater(this, 0))
        views.heightSlider.setOnValueChangeListener(SecondaryPositionUpdater(this, 1))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onShownFor(views: SizeBinding) {
        val frame = views.frame
        frame.background = GradientDrawable().apply {
            setColor(Color.argb(48, 255, 255, 255))
            setStroke(4, Color.RED)
        }
        frame.visibility = android.view.View.VISIBLE
        var downX = 0f
        var downY = 0f
        frame.setOnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX - view.translationX
                    downY = event.rawY - view.translationY
                }
                MotionEvent.ACTION_MOVE -> {
                    view.translationX = event.rawX - downX
                    view.translationY = event.rawY - downY
                }
                MotionEvent.ACTION_UP -> {
                    updateBounds()
                    clampSizes()
                    updateLayout()
                }
            }
            true
        }
        clampSizes()
        updateLayout()
    }

    /** Takes the frame's place on screen (after a drag) as [left], [top]. */
    fun updateBounds() {
        val frame = binding?.frame ?: return
        left += frame.translationX.toInt()
        top += frame.translationY.toInt()
        frame.translationX = 0f
        frame.translationY = 0f
    }

    /** Keeps the region on the screen. */
    fun clampSizes() {
        val screenWidth = ScreenUtils.getScreenWidth()
        val screenHeight = ScreenUtils.getScreenHeight()
        width = width.coerceIn(1, screenWidth.coerceAtLeast(1))
        height = height.coerceIn(1, screenHeight.coerceAtLeast(1))
        left = left.coerceIn(0, (screenWidth - width).coerceAtLeast(0))
        top = top.coerceIn(0, (screenHeight - height).coerceAtLeast(0))
    }

    /** Moves and sizes the frame to the region. */
    fun updateLayout() {
        val frame = binding?.frame ?: return
        val params = frame.layoutParams as FrameLayout.LayoutParams
        params.width = width
        params.height = height
        params.leftMargin = left
        params.topMargin = top
        frame.layoutParams = params
    }
}

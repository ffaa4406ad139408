package com.priroria.desktop.ui.float_dialog

/**
 * Asks for the floating widget's place and size on screen, as [RegionCaptureDialog] does for the capture region
 * (sliders through [PositionUpdater], confirm through [ActionClickListener] 12).
 */
class FloatWidgetDialog : RegionCaptureDialog() {

    override fun confirmKind(): Int = 12

    override fun bindSliders(views: SizeBinding) {
        views.widthSlider.setOnValueChangeListener(PositionUpdater(this, 0))
        views.heightSlider.setOnValueChangeListener(PositionUpdater(this, 1))
    }
}

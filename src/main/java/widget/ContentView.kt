package widget

import android.view.View

/** The content of a floating window (CoreHolder's traffic-light countdown), drawn at the scale the settings give. */
class ContentView(val view: View) {

    fun setContentScale(scale: Float) {
        view.scaleX = scale
        view.scaleY = scale
    }
}

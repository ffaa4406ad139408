package pagetransformer

import android.view.View
import kotlin.math.abs

/** Tablet: the pages tilt about their middle as they slide. */
class Transformer7 : BasePageTransformer() {
    override fun onTransform(page: View, position: Float) {
        page.rotationY = -30f * position
        page.scaleX = 1f - 0.1f * abs(position)
        page.scaleY = 1f - 0.1f * abs(position)
    }
}

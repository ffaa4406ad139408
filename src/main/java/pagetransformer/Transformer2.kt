package pagetransformer

import android.view.View
import kotlin.math.abs

/** Cube: the pages turn about their shared edge like the faces of a cube. */
class Transformer2 : BasePageTransformer() {
    override fun onTransform(page: View, position: Float) {
        page.pivotX = if (position < 0f) page.width.toFloat() else 0f
        page.rotationY = 90f * position
    }
}

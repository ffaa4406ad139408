package pagetransformer

import android.view.View
import kotlin.math.abs

/** Flip: the page turns over about its vertical middle; the back half is hidden. */
class Transformer3 : BasePageTransformer() {
    override fun onTransform(page: View, position: Float) {
        page.translationX = -page.width * position
        page.rotationY = 180f * position
        page.alpha = if (abs(position) < 0.5f) 1f else 0f
    }
}

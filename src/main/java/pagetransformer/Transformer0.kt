package pagetransformer

import android.view.View
import kotlin.math.abs

/** Depth: the leaving page stays in place, shrinks and fades while the next slides over it. */
class Transformer0 : BasePageTransformer() {
    override fun onTransform(page: View, position: Float) {
        if (position > 0f) {
            page.translationX = -page.width * position
            val scale = 0.75f + 0.25f * (1f - abs(position))
            page.scaleX = scale
            page.scaleY = scale
            page.alpha = 1f - position
        }
    }
}

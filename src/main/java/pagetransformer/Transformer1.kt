package pagetransformer

import android.view.View
import kotlin.math.abs

/** Zoom out: both pages shrink and fade toward the edge while they slide. */
class Transformer1 : BasePageTransformer() {
    override fun onTransform(page: View, position: Float) {
        val scale = maxOf(0.85f, 1f - abs(position))
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 0.5f + (scale - 0.85f) / 0.15f * 0.5f
    }
}

package pagetransformer

import android.view.View
import kotlin.math.abs

/** Fade: the pages stay in place and cross-fade. */
class Transformer4 : BasePageTransformer() {
    override fun onTransform(page: View, position: Float) {
        page.translationX = -page.width * position
        page.alpha = 1f - abs(position)
    }
}

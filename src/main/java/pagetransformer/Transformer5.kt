package pagetransformer

import android.view.View
import kotlin.math.abs

/** Accordion: the pages fold up toward their outer edge. */
class Transformer5 : BasePageTransformer() {
    override fun onTransform(page: View, position: Float) {
        page.pivotX = if (position < 0f) 0f else page.width.toFloat()
        page.scaleX = 1f - abs(position)
    }
}

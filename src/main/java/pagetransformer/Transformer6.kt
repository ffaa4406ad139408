package pagetransformer

import android.view.View
import kotlin.math.abs

/** Stack: the next page comes in from the bottom over the current one. */
class Transformer6 : BasePageTransformer() {
    override fun onTransform(page: View, position: Float) {
        if (position > 0f) {
            page.translationX = -page.width * position
            page.translationY = page.height * position
        }
    }
}

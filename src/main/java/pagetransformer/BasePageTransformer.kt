package pagetransformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Base of the slideshow wallpaper's page animations. Each page is first put back to rest (no shift, scale, turn or
 * fade), then [onTransform] moves it for its [position] (0 = the page shown, -1 one page left, 1 one page right).
 * Pages further than one page away are hidden.
 */
abstract class BasePageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        page.translationX = 0f
        page.translationY = 0f
        page.translationZ = 0f
        page.scaleX = 1f
        page.scaleY = 1f
        page.rotation = 0f
        page.rotationX = 0f
        page.rotationY = 0f
        page.pivotX = page.width / 2f
        page.pivotY = page.height / 2f
        page.alpha = if (position <= -1f || position >= 1f) 0f else 1f
        if (position > -1f && position < 1f) onTransform(page, position)
    }

    protected abstract fun onTransform(page: View, position: Float)
}

package app.click

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View

/**
 * A view that shows a click effect. A long press while no effect runs fades the view out (LongClickHandler 0,
 * through [AnimatorUpdateHandler]); at the end it is hidden and shown fully opaque again next time.
 */
class ClickAnimHolder(@JvmField val view: View) {

    /** The click effect running now, if any. */
    @JvmField
    var currentEffect: Animator? = null

    @JvmField
    var fadeOutAnimator: ValueAnimator? = null

    inner class ClickAnimListener : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.visibility = View.GONE
            view.alpha = 1f
            fadeOutAnimator = null
        }
    }
}

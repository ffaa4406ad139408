package app.click

import android.animation.ValueAnimator

/** Applies each frame of an animator to its [target]; kind 2: the animated value is the alpha of a [ClickAnimHolder]'s view. */
class AnimatorUpdateHandler(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        (target as ClickAnimHolder).view.alpha = animation.animatedValue as Float
    }
}

package dorvobex

import android.animation.ValueAnimator
import com.priroria.desktop.utils.CoreHolder

/**
 * Update listener of a window's slide animation, chosen by [kind]: 10 moves the traffic-light window
 * ([CoreHolder]) to the animated x.
 */
class DorvobexUpdateListener(private val target: Any, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            10 -> {
                val holder = target as CoreHolder
                val params = holder.layoutParams ?: return
                val root = holder.rootView ?: return
                params.x = animation.animatedValue as Int
                holder.windowManager.updateViewLayout(root, params)
            }
        }
    }
}

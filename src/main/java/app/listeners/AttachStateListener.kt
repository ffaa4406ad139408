package app.listeners

import android.animation.ObjectAnimator
import android.view.View
import androidx.core.view.ViewCompat
import app.blur.BlurViewImpl
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.DesktopCardHolder2
import com.priroria.desktop.view.LaneLineView
import com.priroria.desktop.view.TrafficLightView

class AttachStateListener(
    val target: Any?,
    val kind: Int
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        when (kind) {
            2 -> {
                val logMessage = StringDecoder.decode(byteArrayOf())
                val holder = target as DesktopCardHolder2
                holder.logState(logMessage)
                holder.registerStateListener()
            }

            3 -> {
                val view = target as View
                view.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(view)
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        when (kind) {

            2 -> {
                val logMessage = StringDecoder.decode(byteArrayOf())
                val holder = target as DesktopCardHolder2
                holder.logState(logMessage)
                holder.unregisterStateListener()
                holder.handler.removeCallbacks(holder.hideTask)
                holder.resetCard(StringDecoder.decode(byteArrayOf()))
                holder.navigationBinding?.let { binding ->
                    val root = binding.root
                    val animator = root.tag as? ObjectAnimator
                    animator?.cancel()
                    root.tag = null
                    binding.trafficLight.release()
                    holder.resetBlink()
                    holder.cruiseBinding?.let { (it.laneLineView as LaneLineView).release() }
                    holder.clearLaneViews()
                }
            }
            3 -> {
            }
            else -> {
                (target as BlurViewImpl).run {
                    val algorithm = algorithm
                    algorithm.destroy()
                    if (!algorithm.isSynchronous) blurredBitmap = null
                }
            }
        }
    }
}

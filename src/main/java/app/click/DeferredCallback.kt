package app.click

import app.state.StateHolder
import app.tasks.DeferredAction
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.adapter.AppFolderTopAdapter
import com.priroria.desktop.adapter.AppListAdapter
import com.priroria.desktop.utils.SettingBackupDefaults
import java.io.Serializable
import android.os.SystemClock
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import com.priroria.desktop.view.RoundedImageView

// Posted callback whose action is chosen by kind.
class DeferredCallback(
    val target: Any?,
    val index: Int,
    val payload: Any?,
    val kind: Int
) : Runnable {

    constructor(target: Any?, payload: Any?, index: Int, kind: Int) : this(target, index, payload, kind)

    override fun run() {
        when (kind) {
            0 -> run{ val host = target as CardOverlay; val container = host.views?.rootView; val current = payload as LinearLayout; if (container === current && !host.autoShow && !host.dismissing && host.animationTag == StringDecoder.decode(
                            byteArrayOf()) && host.positionCounter == index) { CardOverlay.setTouchable(current, true); val prepareElapsed = SystemClock.elapsedRealtime() - host.lastShownTime; SettingBackupDefaults.writeLog(CardOverlay.TAG, "animation_start target=show translationY=${current.translationY} prepareElapsedMs=$prepareElapsed"); current.visibility = View.VISIBLE; current.animate().translationY(0f).setDuration(200L).setInterpolator(DecelerateInterpolator()).withEndAction(DeferredAction(current, 2, host)).start() } }
            5 -> run{ AppListAdapter.applyIconSize(target as AppListAdapter.AppListViewHolder, index, payload as RoundedImageView) }
            6 -> run{ AppFolderTopAdapter.applyIconSize(target as AppFolderTopAdapter.AppFolderTopViewHolder, index, payload as RoundedImageView) }
            else -> run{ val manager = target as StateHolder; manager.store.put(index, payload as Serializable) }
        }
    }
}

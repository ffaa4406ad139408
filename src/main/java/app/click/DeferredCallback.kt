package app.click

import app.state.StateHolder
import app.tasks.DeferredAction
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.adapter.AppFolderTopAdapter
import com.priroria.desktop.adapter.AppListAdapter
import com.priroria.desktop.utils.SettingBackupDefaults
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet
import android.content.Intent
import android.content.IntentSender
import android.os.SystemClock
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.util.ListenerSet
import com.priroria.desktop.view.RoundedImageView
import resultcontract.ResultContract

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
            0 -> run{ val host = target as CardOverlay; val container = host.views?.container as LinearLayout?; val current = payload as LinearLayout; if (container === current && !host.autoShow && !host.dismissing && host.animationTag == StringDecoder.decode(
                            byteArrayOf()) && host.positionCounter == index) { CardOverlay.setTouchable(current, true); val prepareElapsed = SystemClock.elapsedRealtime() - host.lastShownTime; SettingBackupDefaults.writeLog(CardOverlay.TAG, "animation_start target=show translationY=${current.translationY} prepareElapsedMs=$prepareElapsed"); current.visibility = View.VISIBLE; current.animate().translationY(0f).setDuration(200L).setInterpolator(DecelerateInterpolator()).withEndAction(DeferredAction(current, 2, host)).start() } }
            1 -> run{ val h = target as androidx.activity.j_2; val p = payload as ResultContract.ImmediateResult; val s = h.keysByRequestCode.get(index); if (s != null) { val entry = h.callbacksByKey.get(s); val value = p.value; if (entry?.callback == null) { h.pendingResults.remove(s); h.parsedResults.put(s, value) } else { val callback = entry.callback; if (h.launchedKeys.remove(s)) { callback.onResult(value) } } } }
            2 -> run{ val j = target as androidx.activity.j_2; val m = payload as IntentSender.SendIntentException; val ix = Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", m); j.dispatchResult(index, 0, ix) }
            3 -> run{ val event = target as DrmSessionEventListener.EventDispatcher; val session = payload as DrmSessionEventListener; DrmSessionEventListener.EventDispatcher.d(event, session, index) }
            4 -> run{ ListenerSet.a(target as CopyOnWriteArraySet<*>, index, payload as ListenerSet.Event<*>) }
            5 -> run{ AppListAdapter.applyIconSize(target as AppListAdapter.AppListViewHolder, index, payload as RoundedImageView) }
            6 -> run{ AppFolderTopAdapter.applyIconSize(target as AppFolderTopAdapter.AppFolderTopViewHolder, index, payload as RoundedImageView) }
            else -> run{ val manager = target as StateHolder; manager.store.put(index, payload as Serializable) }
        }
    }
}

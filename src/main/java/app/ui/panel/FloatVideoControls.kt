package app.ui.panel

import com.priroria.desktop.ui.float_dialog.FloatVideoDialog
import java.util.Collections
import java.util.WeakHashMap

// What the time slider of FloatVideoDialog (CallbackAdapter kind 3) reads on the dialog: the time label,
// and hiding the player controls once per drag.

private val hideScheduled: MutableSet<FloatVideoDialog> = Collections.newSetFromMap(WeakHashMap())

/** Shows [minute] (minute of the day) in the dialog's time label. */
fun FloatVideoDialog.updateTimeLabel(minute: Int) = updateTimeText(minute)

/** Set while hiding the controls is posted and has not run yet. */
var FloatVideoDialog.isHideScheduled: Boolean
    get() = this in hideScheduled
    set(value) {
        if (value) hideScheduled.add(this) else hideScheduled.remove(this)
    }

/** Hides the player controls and lets the next drag post it again. */
val FloatVideoDialog.hideControlsTask: Runnable
    get() = Runnable {
        isHideScheduled = false
        mHideControllerAction.run()
    }

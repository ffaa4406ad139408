// Keeps a lyrics or progress view in step with the music: while it runs and its view is attached it hands the
// tracker's progress snapshot to the callback once per frame.
package com.priroria.desktop.utils.music

import android.view.View

class LrcScrollController(val view: View, val callback: (Any?) -> Any?) :
    Runnable, View.OnAttachStateChangeListener {

    var running = false

    init {
        view.addOnAttachStateChangeListener(this)
        if (view.isAttachedToWindow) {
            onViewAttachedToWindow(view)
        }
    }

    override fun run() {
        if (!running) return
        callback(MusicTracker.getInstance().getSnapshot())
        view.postOnAnimation(this)
    }

    override fun onViewAttachedToWindow(v: View) {
        running = true
        view.removeCallbacks(this)
        view.postOnAnimation(this)
    }

    override fun onViewDetachedFromWindow(v: View) {
        running = false
        view.removeCallbacks(this)
    }
}

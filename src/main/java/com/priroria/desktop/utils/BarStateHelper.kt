package com.priroria.desktop.utils

/**
 * State of the desktop's bar while the main screen is in front: shown on resume, hidden and stopped on pause,
 * the selected bar mode, and a listener told of each change (shown, selected index).
 */
class BarStateHelper private constructor() {

    var isShowing = false
        private set

    /** Index of the selected bar mode; -1 before any was chosen. */
    var selected = -1
        private set

    private var listener: ((Boolean, Int) -> Unit)? = null

    fun setListener(listener: ((Boolean, Int) -> Unit)?) {
        this.listener = listener
    }

    fun select(index: Int) {
        selected = index
        notifyListener()
    }

    private fun notifyListener() {
        listener?.invoke(isShowing, selected)
    }

    companion object {
        @get:JvmName("instanceValue")
        private val instance: BarStateHelper by lazy { BarStateHelper() }

        @JvmStatic
        fun getInstance(): BarStateHelper = instance

        @JvmStatic
        fun show(helper: BarStateHelper) {
            helper.isShowing = true
            helper.notifyListener()
        }

        @JvmStatic
        fun hide(helper: BarStateHelper) {
            helper.isShowing = false
            helper.notifyListener()
        }

        /** The main screen left the front: no one is told of changes until the next resume sets a listener. */
        @JvmStatic
        fun stop(helper: BarStateHelper) {
            helper.listener = null
        }

        /** The bar's cards changed: the listener shows them again. */
        @JvmStatic
        fun refreshCard(helper: BarStateHelper) {
            helper.notifyListener()
        }
    }
}

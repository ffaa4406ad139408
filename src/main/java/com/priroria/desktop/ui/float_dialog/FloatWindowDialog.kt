package com.priroria.desktop.ui.float_dialog

/**
 * The float window shown over the desktop; MainActivity brings it up to date on resume when [needsRefresh]
 * says something changed while the desktop was away.
 */
class FloatWindowDialog {

    @JvmField
    var needsRefresh: Boolean = false

    fun refresh() {
        needsRefresh = false
    }

    companion object {
        private var instance: FloatWindowDialog? = null

        @JvmStatic
        fun getInstance(): FloatWindowDialog? = instance
    }
}

package com.priroria.desktop.ui.float_dialog

/**
 * The floating desktop panel opened from the nav bar's float-dialog item: [refresh] brings up the desktop-pager
 * float window ([FloatDialog2]) or closes it when it is on screen (its VIP gate stays in force).
 */
class FloatPanel private constructor() {

    fun refresh() {
        FloatDialog2.getInstance().showDialog(false)
    }

    companion object {
        @Volatile
        private var instance: FloatPanel? = null

        @JvmStatic
        fun get(): FloatPanel =
            instance ?: synchronized(FloatPanel::class.java) { instance ?: FloatPanel().also { instance = it } }
    }
}

package com.priroria.desktop.utils

import com.priroria.desktop.App

/** Sends the desktop's state to the car core once its binder is there, and again on request. */
object BinderHelper {
    const val TAG = "BinderHelper"

    /** The car-core binder the state was last sent to. */
    private var boundService: Any? = null

    /** The car core's binder arrived ([from] names who saw it): it gets the state once per binder. */
    @JvmStatic
    fun bind(from: String) {
        val service = App.carService ?: return
        if (service === boundService) {
            return
        }
        boundService = service
        ConfigDefaults.initStateFrom(from)
    }

    /** Sends the state again to the bound car core. */
    @JvmStatic
    fun sync() {
        val service = App.carService ?: return
        boundService = service
        ConfigDefaults.initStateFrom(TAG)
    }
}

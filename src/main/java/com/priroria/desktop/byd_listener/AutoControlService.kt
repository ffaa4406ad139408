// The car core's control service for one registered app callback: opens the listener hub, whose readings go back to the app through that callback, and keeps what the car core's own actions use (context, shell runtime, the hub).
package com.priroria.desktop.byd_listener

import android.content.Context
import app.remote.RemoteService
import ipc.IRemoteCallback

class AutoControlService(
    @JvmField val context: Context?,
    service: RemoteService,
    callback: IRemoteCallback
) {
    @JvmField
    val runtime: Runtime = Runtime.getRuntime()
    @JvmField
    var remoteService: RemoteService? = service
    @JvmField
    var remoteCallback: IRemoteCallback? = callback
    // the hub's readings go to the app's callback (SettingsActionInvoker kind 1 does the same, but that class waits on the UI)
    @JvmField
    val dateParityListener: BydListeningModel = BydListeningModel(context) { id: Int, value: String? -> remoteCallback?.dispatchEvent(id, value) }

    companion object {
        // how long a delayed message waits before it goes to the app
        private const val MESSAGE_DELAY_MS = 1000L

        @JvmStatic
        fun sendDelayedMessage(service: AutoControlService, featureId: Int, message: String?) {
            Thread.sleep(MESSAGE_DELAY_MS)
            service.dateParityListener.dispatch(featureId, message)
        }
    }
}

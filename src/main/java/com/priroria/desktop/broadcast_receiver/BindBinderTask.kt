/*
 * Binds the remote interface carried by the start broadcast into the app. execute() acts only when
 * the action equals AppConfig.basePrefix plus ".start". It registers a CallbackBinder on the
 * interface, stores the interface in App.carService and links a BinderDeathRecipient to its
 * binder. It then notifies the app through dispatchRequest and an EventBus post, and any Exception
 * along the way is logged instead of rethrown.
 */
package com.priroria.desktop.broadcast_receiver

import android.content.Intent
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.CustomParcelable
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults
import app.remote.CallbackBinder
import app.tasks.StringFormatter
import org.greenrobot.eventbus.EventBus

class BindBinderTask (
    private val receiver: DesktopStartReceiver,
    private val intent: Intent
) {
  fun execute() {
    val TAG = DesktopStartReceiver.TAG
    
    try {
      SettingBackupDefaults.writeLog(TAG, "Received intent: ${intent}")
      val Desktop_Start = AppConfig.basePrefix + ".start"
        // Every step below runs only for this one action; any other action just gets logged and
        // nothing else happens.
        if (Desktop_Start == intent.action) {
          KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
          val customParcelable =
            intent.getParcelableExtra<CustomParcelable?>(StringDecoder.decode(byteArrayOf()))
          
          // With no parcelable there is no interface to bind, so the method stops before
          // App.carService or any callback is touched.
          if (customParcelable == null) {
            SettingBackupDefaults.writeLog(TAG, StringDecoder.decode(byteArrayOf()))
            return
          }
          
          val mBydInterface = customParcelable.mBydInterface
          // The CallbackBinder built for this log line is a separate instance from the one
          // registered on the next line.
          SettingBackupDefaults.writeLog(TAG, "Before registering binder client, class loader: ${CallbackBinder()::class.java.classLoader}")
          mBydInterface.registerCallback(CallbackBinder())
          SettingBackupDefaults.writeLog(TAG, StringDecoder.decode(byteArrayOf()))

          App.also { app ->
            App.carService = mBydInterface
            
            // carService is assigned before linkToDeath, so if linkToDeath throws, as it does with
            // RemoteException for an already dead binder, the catch below logs it while
            // App.carService still holds the interface.
            mBydInterface.asBinder().linkToDeath(BinderDeathRecipient(intent, 0), 0)
            
            app.dispatchRequest(101081, 2, "")
            EventBus.getDefault().post(
              EventBusData(
                StringDecoder.decode(byteArrayOf()),
                ""
              )
            )
          }
          
          SettingBackupDefaults.writeLog(TAG, StringDecoder.decode(byteArrayOf()))
        }
      } catch (e: Exception) {
      StringFormatter.logError("Exception during bindBinderService: ", e, TAG)
    }
  }
}

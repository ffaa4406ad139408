// The Application: the app context and instance, the current activity, the Room DAOs, the car-core link and the one way to send it a request.
package com.priroria.desktop

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.RemoteException
import app.remote.RemoteService
import com.priroria.desktop.room.dao.AutomatedTasksDao
import com.priroria.desktop.room.dao.ChargeRecordDao
import com.priroria.desktop.room.dao.CustomVariablesDao
import com.priroria.desktop.room.dao.KeyTaskDao
import com.priroria.desktop.room.dao.MusicInformationDao
import com.priroria.desktop.room.dao.TasksGroupDao
import com.priroria.desktop.room.dao.TripRecordDao
import com.priroria.desktop.service.CarControlCoreService
import com.priroria.desktop.ui.activity.DesktopActivity
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.ConfigDefaults
import com.priroria.desktop.utils.CoroutineScopeHolder
import com.priroria.desktop.utils.SettingBackupDefaults
import com.tencent.mmkv.MMKV
import java.io.File
import java.lang.ref.WeakReference

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContextRef = applicationContext
        AppConfig.appContext = applicationContext
        MMKV.initialize(this)
        CoroutineScopeHolder.launchScoped(AppInitCoroutine(this, null))
    }

    companion object {
        private const val TAG = "App"

        // Java reaches the companion under these names too
        @JvmField
        val companion: Companion = this

        @JvmField
        val AppCompanion: Companion = this

        @JvmField
        val AppContextHolder: Companion = this

        private lateinit var appContextRef: Context

        @get:JvmName("instanceValue")
        lateinit var instance: App

        fun getInstance(): App = instance

        val app: App
            get() = instance

        fun getContext(): Context = appContextRef

        fun context(): Context = appContextRef

        @get:JvmName("contextValue")
        val context: Context
            get() = appContextRef

        fun getAppContext(): Context = appContextRef

        fun appContext(): Context = appContextRef

        @get:JvmName("appContextValue")
        val appContext: Context
            get() = appContextRef

        fun requireContext(): Context = appContextRef

        fun contextOrError(): Context = appContextRef

        // Set by MainActivity (a DesktopActivity) when it is created
        var activityRef: WeakReference<Activity>? = null

        val mainActivity: DesktopActivity?
            get() = activityRef?.get() as? DesktopActivity

        fun mainActivity(): DesktopActivity? = mainActivity

        fun currentActivity(): Activity? = activityRef?.get()

        fun currentDesktopActivity(): DesktopActivity? = mainActivity

        fun getActivity(): Activity? = activityRef?.get()

        fun activity(): Activity? = activityRef?.get()

        @get:JvmName("activityValue")
        val activity: Activity?
            get() = activityRef?.get()

        // Filled by AppInitCoroutine
        @JvmField
        var automatedTasksDao: AutomatedTasksDao? = null

        @JvmField
        var tasksGroupDao: TasksGroupDao? = null

        @JvmField
        var customVariablesDao: CustomVariablesDao? = null

        @JvmField
        var musicInformationDao: MusicInformationDao? = null

        @JvmField
        var keyTaskDao: KeyTaskDao? = null

        @JvmField
        var chargeRecordDao: ChargeRecordDao? = null

        @JvmField
        var tripRecordDao: TripRecordDao? = null

        // The car core's binder interface, set by BindBinderTask and cleared when the binder dies.
        @Volatile
        @JvmField
        var carService: RemoteService? = null

        val session: RemoteService?
            get() = carService

        /** Sends a request to the car core; while no car core is bound nothing is sent. */
        fun dispatchRequest(type: Int, value: Int, data: String? = "") {
            val service = carService
            if (service == null) {
                SettingBackupDefaults.writeLog(TAG, "car core not bound, request not sent type=$type value=$value data=$data")
                return
            }
            try {
                service.sendBydStatus(type, value, data ?: "")
            } catch (e: RemoteException) {
                SettingBackupDefaults.writeLog(TAG, "request not sent type=$type value=$value data=$data: $e")
            }
        }

        fun forwardRequest(type: Int, value: Int, data: String = "") = dispatchRequest(type, value, data)

        fun forwardRequest(owner: Any?, type: Int, value: Int) = dispatchRequest(type, value)

        fun setIntProperty(type: Int, value: Int) = dispatchRequest(type, value)

        fun sendCommand(type: Int, value: Int, data: String) = dispatchRequest(type, value, data)

        fun postCommand(type: Int, value: Int) = dispatchRequest(type, value)

        fun sendAction(owner: Any?, type: Int, value: Int) = dispatchRequest(type, value)

        fun apiRequest(owner: Any?, type: Int, value: Int) = dispatchRequest(type, value)

        fun sendRequest(type: Int, value: Int, data: String) = dispatchRequest(type, value, data)

        fun executeCommand(type: Int, value: Int, data: String) = dispatchRequest(type, value, data)

        fun postData(type: Int, value: Int, data: String) = dispatchRequest(type, value, data)

        fun postState(type: Int, value: Int) = dispatchRequest(type, value)

        fun setProperty(type: Int, value: Int, data: String) = dispatchRequest(type, value, data)

        fun sendVehicleRequest(type: Int, value: Int, data: String) = dispatchRequest(type, value, data)

        fun reportEvent(type: Int, value: Int, data: String) = dispatchRequest(type, value, data)

        fun pseudoIoLockP(owner: Any?, type: Int, value: Int) = dispatchRequest(type, value)

        /** Asks the car core to send its binder again: it watches this file (CarControlCoreService.startFileWatch). */
        @JvmStatic
        fun refreshServiceBinding() {
            val touched = File(CarControlCoreService.observedPath).setLastModified(System.currentTimeMillis())
            SettingBackupDefaults.writeLog(TAG, "refreshServiceBinding touched=$touched")
        }

        /** The car listener (CallbackBinder) is registered when the car core's binder arrives: ask for it if missing. */
        fun initCarListener() {
            if (carService == null) {
                refreshServiceBinding()
            }
        }

        /** Sends the app's state to the car core. */
        fun syncState() {
            ConfigDefaults.initStateFrom(TAG)
        }

        /** Brings the car-core link back when it was lost. */
        fun restoreState() {
            if (carService == null) {
                refreshServiceBinding()
            }
        }
    }
}

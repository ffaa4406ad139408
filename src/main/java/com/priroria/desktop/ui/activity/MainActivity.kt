package com.priroria.desktop.ui.activity

import dorvobex.navadapter.NavBarAdapter as CustomBarAdapter
import app.tasks.StringFormatter
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import callback.ResultListener
import com.priroria.desktop.ui.activity.DialogCallbacks as PermissionResultCallback
import com.priroria.desktop.ui.activity.MainActivityTask as MainActivityRunnable
import com.priroria.desktop.ui.activity.ResumeCarCoreCheck as LightWrapper
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.gson.Gson
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.broadcast_receiver.PackageChangeReceiver
import com.priroria.desktop.broadcast_receiver.TimeTickReceiver
import com.priroria.desktop.data.AVMCameraData
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.MediaInfoDs
import com.priroria.desktop.data.MessageData
import com.priroria.desktop.data.MusicLyricsLineEvent
import com.priroria.desktop.data.MusicMetadataEvent
import com.priroria.desktop.data.MusicPlaybackStateEvent
import com.priroria.desktop.data.SpecialDateReminderEvent
import com.priroria.desktop.data.custom_bar.CustomBarItem
import com.priroria.desktop.service.CarAccessibilityService
import com.priroria.desktop.ui.float_dialog.FloatWindowDialog
import com.priroria.desktop.ui.float_dialog.ConfirmDialog as GuideDialog
import com.priroria.desktop.ui.fragment.PreDrawListener
import com.priroria.desktop.utils.BarStateHelper
import com.priroria.desktop.utils.BinderHelper
import com.priroria.desktop.utils.CommandRegistry
import com.priroria.desktop.utils.ConfigServiceHelper
import com.priroria.desktop.utils.AppConfig as ConfigUtils
import com.priroria.desktop.utils.ConfigurationHelper
import com.priroria.desktop.utils.CoroutineScopeHolder as CoroutineHelper
import com.priroria.desktop.utils.HeaderSlideToggle as HeaderSlideHelper
import com.priroria.desktop.utils.RandomIdGenerator as IdGenerator
import com.priroria.desktop.utils.KeyStateHelper
import com.priroria.desktop.utils.LayoutRefresher
import com.priroria.desktop.utils.SettingBackupDefaults
import unnamed.UiUtils
import com.priroria.desktop.utils.OverlayHelper
import com.priroria.desktop.utils.PermissionFilter
import com.priroria.desktop.utils.PermissionHelper as PopupHelper
import com.priroria.desktop.utils.PowerTaskHelper
import com.priroria.desktop.utils.KvStore as PrefsUtils
import com.priroria.desktop.utils.SpecialDateReminderQueue as SpecialDateController
import com.priroria.desktop.utils.StartupHelper
import com.priroria.desktop.utils.StatusReporter
import com.priroria.desktop.utils.VehicleUtils
import com.priroria.desktop.utils.VideoController
import com.priroria.desktop.utils.ViewHelper
import com.priroria.desktop.utils.linkage.LinkageTaskHelper
import com.priroria.desktop.utils.music.FullscreenLyricsController
import com.priroria.desktop.utils.music.MusicTracker as MusicDataManager
import com.priroria.desktop.utils.music.MusicPanelController
import com.priroria.desktop.utils.user.UserUtils
import com.priroria.desktop.vehicle.EnergyTripRepository
import com.priroria.desktop.vehicle.VehicleCommandManager
import com.priroria.desktop.vehicle.VehicleLogger
import com.priroria.desktop.view.SpecialDateCelebrationView
import com.priroria.desktop.view.lyrics.FullscreenGlowLyricsView
import databinding.ActivityMainBinding
import eightbitlab.com.blurview.BlurTarget
import dorvobex.ItemTransform
import java.lang.ref.WeakReference
import androidx.viewbinding.ViewBindings
import o3.MessageChannel
import mode.PrimaryModeController
import mode.QuaternaryModeController
import mode.QuinaryModeController
import mode.SecondaryModeController
import mode.TertiaryModeController
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.media.control.MediaControlManager as MusicSessionMonitor
import app.click.TaskDispatcher as IndexedRunnable
import unnamed.AppUtils

class MainActivity : DesktopActivity(), ResultListener {

    var musicPlayer2: FullscreenLyricsController? = null
    var specialDateController: SpecialDateController? = null

    @JvmField
    var popupPending = false

    var avmFrontState = 0
    var avmRearState = 0
    var cameraIndex = 0
    var selectedIndex: Int? = null
    var bootHandled = false
    @JvmField
    var cardAdapter: CustomBarAdapter? = null
    var recyclerView: RecyclerView? = null
    var resumeAfterStop = false
    var currentMode = StringDecoder.decode(byteArrayOf())
    val registeredHandlers = ArrayList<Pair<Int, (Any?) -> Any?>>()

    companion object {
        const val TAG = "MainActivity"

        @JvmField
        val promptShownKey: String = StringDecoder.decode(byteArrayOf())

        @JvmStatic
        fun handleBootState(isActive: Boolean) {
            SettingBackupDefaults.writeLog(
                StringDecoder.decode(byteArrayOf()),
                "bootReady isActive=$isActive"
            )
            ConfigUtils.currentPackage = ConfigUtils.homePackage
            if (isActive) {
                CarAccessibilityService.getInstance()?.bootReady()
            } else {
                EventBus.getDefault().post(
                    EventBusData(
                        StringDecoder.decode(byteArrayOf()),
                        StringDecoder.decode(byteArrayOf())
                    )
                )
                EventBus.getDefault().post(
                    EventBusData(
                        StringDecoder.decode(byteArrayOf()),
                        StringDecoder.decode(byteArrayOf())
                    )
                )
            }

            val app = App.Companion
            app.forwardRequest(app, 101322, 129999)

            val currentBootId = PrefsUtils.getString(StringDecoder.decode(byteArrayOf()))
            // The baseline counts as missing when a stored value no longer parses as a number
            val isBaselineMissing =
                PrefsUtils.getString(StringDecoder.decode(byteArrayOf())).toLongOrNull() == null ||
                        (PrefsUtils.isEnabled(StringDecoder.decode(byteArrayOf())) &&
                                PrefsUtils.getString(StringDecoder.decode(byteArrayOf())).toLongOrNull() == null)
            val isNewBootSession = currentBootId.length > 0 && PrefsUtils.getString(
                StringDecoder.decode(byteArrayOf())
            ) != currentBootId

            if (!isNewBootSession && !isBaselineMissing) {
                return
            }

            SettingBackupDefaults.writeLog(
                StringDecoder.decode(byteArrayOf()),
                "baseline request newSession=$isNewBootSession missing=$isBaselineMissing isHybrid=" +
                        PrefsUtils.isEnabled(StringDecoder.decode(byteArrayOf())) + " bootTime=" + currentBootId
            )
            PrefsUtils.removeKeys(
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf())
            )
            PrefsUtils.putString(
                StringDecoder.decode(byteArrayOf()),
                currentBootId
            )

            app.dispatchRequest(101312, 0, "")
            app.dispatchRequest(101332, 0, "")
        }

        @JvmStatic
        fun buildBarItems(itemIds: List<Int>): ArrayList<CustomBarItem> {
            val items = ArrayList<CustomBarItem>()
            for (i in itemIds.indices) {
                items.add(
                    CustomBarItem(
                        IdGenerator.getInstance().generateId(),
                        itemIds[i]
                    )
                )
            }
            return items
        }

        /**
         * The bar items stored for the screen's orientation, for the floating bar (the desktop's bar, MainActivityTask 2,
         * reads the same list); what does not read as an item type is passed over, as the control centre's bar does.
         */
        @JvmStatic
        fun storedBarItems(): ArrayList<CustomBarItem> {
            val sortedBar =
                PrefsUtils.getString(if (UiUtils.isLandscape()) StringDecoder.decode(
                    byteArrayOf()
                ) else StringDecoder.decode(byteArrayOf()))
                    .split(StringDecoder.decode(byteArrayOf()))
                    .mapNotNull { it.trim().toIntOrNull() }
            return buildBarItems(sortedBar)
        }

        @JvmStatic
        fun isCurrentPackageAllowed(): Boolean {
            if (ConfigUtils.isMainForeground) {
                return ConfigUtils.allowedPackages.contains(ConfigUtils.homePackage)
            }
            val packages = ConfigUtils.allowedPackages
            val currentPackage = CarAccessibilityService.getInstance()?.mCurrentPackageName
                ?: ConfigUtils.currentPackage
            return packages.contains(currentPackage)
        }

        @JvmStatic
        fun dispatchModeAction() {
            if (PrefsUtils.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                val position = PrefsUtils.getString(StringDecoder.decode(byteArrayOf()))
                EventBus.getDefault().post(
                    EventBusData(
                        StringDecoder.decode(byteArrayOf()),
                        ""
                    )
                )
                when (position) {
                    StringDecoder.decode(byteArrayOf()) -> {
                        if (!PrefsUtils.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                            PrimaryModeController.getInstance().onPowerOn()
                        }
                    }

                    StringDecoder.decode(byteArrayOf()) -> SecondaryModeController.getInstance().onPowerOn()
                    StringDecoder.decode(byteArrayOf()) -> TertiaryModeController.getInstance().onPowerOn()
                    StringDecoder.decode(byteArrayOf()) -> QuaternaryModeController.getInstance().onPowerOn()
                    StringDecoder.decode(byteArrayOf()) -> QuinaryModeController.getInstance().onPowerOn()
                }
            }
        }
    }

    override fun onSetup() {
        addHandler(1003242, CallbackDispatcher(18))
        addHandler(1003243, CallbackDispatcher(0))
        addHandler(1003249, CallbackDispatcher(5))
        addHandler(1003250, CallbackDispatcher(13))
        addHandler(10128, CallbackDispatcher(14))
        addHandler(1003252, CallbackDispatcher(15))
        addHandler(10132, CallbackDispatcher(16))
        addHandler(10133, CallbackDispatcher(17))
        addHandler(10115, MainActivityCallback(this, 12))
        EnergyTripRepository.initialize()
        VehicleCommandManager.start()
        val app = App.Companion
        app.forwardRequest(app, 10132, 0)
        app.dispatchRequest(10133, 0, "")
        app.dispatchRequest(10115, 1, "")
        addHandler(1003226, MainActivityCallback(this, 13))
        addHandler(60081, MainActivityCallback(this, 14))
        addHandler(60082, ItemTransform(27))
        addHandler(30124, ItemTransform(28))
        val q_ = MainActivityCallback(this, 0)
        addHandler(10087, q_)
        addHandler(20087, q_)
        val q_1 = MainActivityCallback(this, 1)
        addHandler(20089, q_1)
        addHandler(10089, q_1)
        addHandler(777777, MainActivityCallback(this, 2))
        addHandler(10112, ItemTransform(29))
        addHandler(6001, MainActivityCallback(this, 3))
        addHandler(101081, MainActivityCallback(this, 4))
        addHandler(10108, MainActivityCallback(this, 5))
        addHandler(101322, CallbackDispatcher(1))
        addHandler(101312, CallbackDispatcher(2))
        addHandler(101332, CallbackDispatcher(3))
        addHandler(30126, MainActivityCallback(this, 6))
        addHandler(30127, MainActivityCallback(this, 7))
        for (i in listOf(100197, 100198, 100199, 100200)) {
            addHandler(i, RadarAlertHandler(this, i))
        }
        addHandler(1003234, MainActivityCallback(this, 8))
        addHandler(
            101157,
            MainActivityCallback(this, 9)
        )
        addHandler(10115, MainActivityCallback(this, 10))
        addHandler(101158, CallbackDispatcher(4))
        addHandler(101160, CallbackDispatcher(6))
        addHandler(1003227, CallbackDispatcher(7))
        addHandler(101162, CallbackDispatcher(8))
        addHandler(1001667, CallbackDispatcher(9))
        addHandler(101167, MainActivityCallback(this, 11))
        for (i in listOf(101169, 101170, 101171, 101172, 101173, 101174, 101175, 101176, 101177)) {
            addHandler(i, RadarAlertHandler(i, this))
        }
        for (i in listOf(201169, 201170, 201171, 201172, 201173, 201174, 201175, 201176, 201177)) {
            addHandler(i, RadarAlertHandler(i, this, 2))
        }
        addHandler(100182, CallbackDispatcher(10))
        addHandler(100185, CallbackDispatcher(11))
        addHandler(200158, CallbackDispatcher(12))
    }

    /** Reads the dock bar's item list again and shows it (LoadPagesSuspend, then ApplyPagesSuspend on the main thread). */
    override suspend fun loadPages() {
        @Suppress("UNCHECKED_CAST")
        (LoadPagesSuspend(this, null) as suspend () -> Any?).invoke()
    }

    fun addHandler(type: Int, handler: (Any?) -> Any?) {
        CommandRegistry.register(type, handler)
        registeredHandlers.add(type to handler)
    }

    fun onBinderReady() {
        try {
            BinderHelper.bind(StringDecoder.decode(byteArrayOf()))
        } catch (e: Exception) {
            StringFormatter.logError("binderReady Exception 1 ", e, StringDecoder.decode(byteArrayOf()))
        }
        try {
            ConfigUtils.carStatus.setStatusBluetoothLinkSwitch(VehicleUtils.getBluetoothLinkSwitch())
        } catch (e: Exception) {
            StringFormatter.logError("binderReady Exception 2 ", e, StringDecoder.decode(byteArrayOf()))
        }
        try {
            if (timeTickReceiver == null) {
                timeTickReceiver = TimeTickReceiver()
                val filter = IntentFilter()
                filter.addAction(StringDecoder.decode(byteArrayOf()))
                registerReceiver(timeTickReceiver, filter)
            }
            SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        } catch (e: Exception) {
            StringFormatter.logError("binderReady Exception 3 ", e, StringDecoder.decode(byteArrayOf()))
        }

        try {
            if (packageChangeBroadcastReceiver == null) {
                packageChangeBroadcastReceiver = PackageChangeReceiver()
                val filter = IntentFilter()
                filter.addAction(StringDecoder.decode(byteArrayOf()))
                filter.addAction(StringDecoder.decode(byteArrayOf()))
                filter.addDataScheme(StringDecoder.decode(byteArrayOf()))
                registerReceiver(packageChangeBroadcastReceiver, filter)
                SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            }
        } catch (e: Exception) {
            StringFormatter.logError(
                "binderReady packageChangeBroadcastReceiver 3 ",
                e,
                StringDecoder.decode(byteArrayOf())
            )
        }
        registerDriveReceiver()

        activityStateHelper().attach(this)
    }

    /** The power and AVM-camera steps under the names MainActivityCallback calls them by. */
    fun onPowerStateChanged(powerState: String, isActive: Boolean) = onPowerCallback(powerState, isActive)

    fun onAvmStateChanged(operationType: Int, isLeft: Boolean) = postAvmCameraEvent(operationType, isLeft)

    fun onPowerCallback(powerState: String, isActive: Boolean) {
        val wasPowerOnBeforeCallback = PrefsUtils.isEnabled(
            StringDecoder.decode(byteArrayOf())
        )
        if (powerState == StringDecoder.decode(byteArrayOf())) {
            val app = App.Companion
            app.forwardRequest(app, 1003251, 0)
            PrefsUtils.putString(
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf())
            )
            VehicleUtils.handlePowerOff("BODYWORK_POWER_LEVEL_QUERY-OFF isActive=$isActive")
            ConfigUtils.isPowerOff = 0
            KeyStateHelper.getInstance().needsSync = true
            if (UserUtils.isLoggedIn()) {
                PowerTaskHelper.getInstance().onPowerOff()
            }
            if (!isActive) {
                SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                LinkageTaskHelper.getInstance().runTask(
                    1003212,
                    StringDecoder.decode(byteArrayOf())
                )
            }
            SettingBackupDefaults.writeLog(
                StringDecoder.decode(byteArrayOf()),
                "POWER_LEVEL_OFF_0 isActive$isActive"
            )
            EventBus.getDefault().post(
                EventBusData(
                    StringDecoder.decode(byteArrayOf()),
                    "BODYWORK_POWER_LEVEL_QUERY 0 isActive$isActive"
                )
            )
            val mode = PrefsUtils.getString(StringDecoder.decode(byteArrayOf()))
            when (mode) {
                StringDecoder.decode(byteArrayOf()) -> {
                    if (PrefsUtils.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                        return
                    }
                    EventBus.getDefault().post(
                        EventBusData(
                            StringDecoder.decode(byteArrayOf()),
                            ""
                        )
                    )
                    PrimaryModeController.getInstance().onPowerOff()
                    return
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    EventBus.getDefault().post(
                        EventBusData(
                            StringDecoder.decode(byteArrayOf()),
                            ""
                        )
                    )
                    SecondaryModeController.getInstance().onPowerOff()
                    return
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    TertiaryModeController.getInstance().onPowerOff()
                    return
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    QuaternaryModeController.getInstance().onPowerOff()
                    return
                }

                StringDecoder.decode(byteArrayOf()) -> {
                    QuinaryModeController.getInstance().onPowerOff()
                    return
                }
            }
        } else if (powerState == StringDecoder.decode(byteArrayOf())) {
            val app = App.Companion
            app.forwardRequest(app, 1003251, 1)
            PrefsUtils.putString(
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf())
            )
            ConfigUtils.isPowerOff = 1
            SettingBackupDefaults.writeLog(
                StringDecoder.decode(byteArrayOf()),
                "power callback classify isActive=$isActive wasPowerOnBeforeCallback=$wasPowerOnBeforeCallback scene=" +
                        if (wasPowerOnBeforeCallback) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf())
            )
            VehicleUtils.beforePowerOnRecovery("vehicle power on before recovery isActive=$isActive wasPowerOnBeforeCallback=$wasPowerOnBeforeCallback")
            VehicleUtils.handlePowerOn(
                "vehicle power on isActive=$isActive",
                wasPowerOnBeforeCallback
            )
            ConfigServiceHelper.getInstance(this).start(this)

            if (!isActive) {
                KeyStateHelper.getInstance().needsSync = true
                bootHandled = false
                onBinderReady()
                EventBus.getDefault().post(
                    EventBusData(
                        StringDecoder.decode(byteArrayOf()),
                        "BODYWORK_POWER_LEVEL_QUERY 2 isActive$isActive"
                    )
                )
                onMusicUpdate()
                videoController?.play(StringDecoder.decode(byteArrayOf()))
                VehicleUtils.clearState()

                if (PrefsUtils.getString(StringDecoder.decode(byteArrayOf())) == StringDecoder.decode(byteArrayOf())) {
                    BootStartHelper.setEnabled(false)
                    BootStartHelper.start()
                    SettingBackupDefaults.writeLog(
                        StringDecoder.decode(byteArrayOf()),
                        "\u5f00\u673a\u6062\u590d\u97f3\u4e50 K_AUTOMATIC_MEDIA_MEDIACENTER_PLAY_PAUSE=" +
                                PrefsUtils.isEnabled(StringDecoder.decode(byteArrayOf())) +
                                "K_ADB_STATUS=" +
                                AppUtils.isAdbEnabled()
                    )
                    if (PrefsUtils.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                        if (AppUtils.isAdbEnabled()) {
                            CoroutineHelper.launch(UiRestoreCoroutine(null))
                        }
                    }
                }
                PrefsUtils.putString(
                    StringDecoder.decode(byteArrayOf()),
                    System.currentTimeMillis().toString()
                )
                MessageChannel.init()
                MessageChannel.current.send(
                    "\u8f66\u673a\u542f\u52a8\u68c0\u6d4b\u8f66\u63a71$isActive"
                )
                StartupHelper.getInstance()
                StartupHelper.start()
                musicPanelStub?.rootLayout?.postDelayed(MainActivityRunnable(this, 4), 3000L)

                MessageChannel.init()
                MessageChannel.current.send(
                    "\u8f66\u673a\u542f\u52a8\u68c0\u6d4b\u8f66\u63a72$isActive"
                )

                PowerTaskHelper.getInstance().onPowerOn()
                if (UserUtils.isLoggedIn()) {
                    PowerTaskHelper.getInstance().onUserPowerOn()
                }
                BootStartHelper.finish()

                if (ConfigurationHelper.b9l) {
                    val lastPrivateVideoPath = PrefsUtils.getString(StringDecoder.decode(byteArrayOf()))
                    if (lastPrivateVideoPath != StringDecoder.decode(byteArrayOf())) {
                        CoroutineHelper.launch(
                            ApplyPolicyCoroutine(
                                lastPrivateVideoPath,
                                null
                            )
                        )
                    }
                }

                if (PrefsUtils.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                    StatusReporter.report(
                        if (PrefsUtils.isEnabled(StringDecoder.decode(byteArrayOf())))
                            StringDecoder.decode(byteArrayOf())
                        else
                            StringDecoder.decode(byteArrayOf())
                    )
                }

                if (PrefsUtils.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                    CoroutineHelper.launch(DelayedCommandCoroutine(null))
                }
                dispatchModeAction()
            }

            handleBootState(isActive)
            if (App.session != null) {
                BinderHelper.sync()
            }
            app.dispatchRequest(30124, 0, "")
            app.dispatchRequest(10096, 1, "")
            App.syncState()
            App.restoreState()
            app.dispatchRequest(10122, 0, "")
        }
    }

    fun ensureMusicPlayer() {
        if (musicPlayer == null) {
            val player = MusicPanelController()
            musicPlayer = player
            player.viewStubHolder = musicPanelStub
            player.showPanelWithBlur()
        }
    }

    fun checkStartApp() {
        SettingBackupDefaults.writeLog(
            StringDecoder.decode(byteArrayOf()),
            "checkStartApp 1 isStartBoot" +
                    PrefsUtils.isEnabled(StringDecoder.decode(byteArrayOf())) +
                    "ConfigUtils.isPowerOff" +
                    ConfigUtils.isPowerOff
        )
        if (PrefsUtils.isEnabled(StringDecoder.decode(byteArrayOf())) && ConfigUtils.isPowerOff != 0) {
            musicPanelStub?.let {
                it.rootLayout.post(MainActivityRunnable(this, 3))
            }
        }
    }

    fun postAvmCameraEvent(operationType: Int, isLeft: Boolean) {
        if (!PrefsUtils.isEnabled(StringDecoder.decode(byteArrayOf())) || !ConfigurationHelper.b9l) {
            return
        }

        if (operationType == 1) {
            if (cameraIndex < StringFormatter.decodeInt(byteArrayOf()) || cameraIndex > StringFormatter.decodeInt(byteArrayOf())) {
                return
            }
            val previewIndex = PrefsUtils.getString(
                if (isLeft) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf())
            )
            val rotationAngle = PrefsUtils.getString(
                if (isLeft) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf())
            )
            EventBus.getDefault().post(
                EventBusData(
                    StringDecoder.decode(byteArrayOf()),
                    AVMCameraData().apply {
                        setOperationType(1)
                        setPreviewIndex(previewIndex.toInt())
                        setRotationAngle(rotationAngle.toInt())
                    }
                )
            )
            if (isLeft) {
                SettingBackupDefaults.writeLog(
                    StringDecoder.decode(byteArrayOf()),
                    "EVENT_BUS_AVM_CAMERA post LEFT =operationType = 1 " + (ConfigUtils.currentPackage != ConfigUtils.avmPackage)
                )
            } else {
                SettingBackupDefaults.writeLog(
                    StringDecoder.decode(byteArrayOf()),
                    "EVENT_BUS_AVM_CAMERA post RIGHT =operationType = 1 " + (ConfigUtils.currentPackage != ConfigUtils.avmPackage)
                )
            }
            return
        }

        if (avmFrontState == 0 && avmRearState == 0) {
            if (isLeft) {
                SettingBackupDefaults.writeLog(
                    StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf())
                )
            } else {
                SettingBackupDefaults.writeLog(
                    StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf())
                )
            }
            EventBus.getDefault().post(
                EventBusData(
                    StringDecoder.decode(byteArrayOf()),
                    AVMCameraData().apply {
                        setOperationType(0)
                    }
                )
            )
        }
    }

    fun toggleMusicPlayback() {
        ConfigUtils.updateState()
        if (musicPlayer2 != null && FullscreenLyricsController.isActive()) {
            AppUtils.hideLyrics()
            musicPlayer?.hideBlurView()
            musicPlayer2?.show()
        } else {
            musicPlayer2?.lyricsView?.clearLyrics()
            if (PrefsUtils.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                if (PrefsUtils.isEnabled(StringDecoder.decode(byteArrayOf())) && isCurrentPackageAllowed()) {
                    AppUtils.showLyrics()
                } else {
                    AppUtils.hideLyrics()
                }
            } else if (PrefsUtils.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                ensureMusicPlayer()
                musicPlayer?.showPanelWithBlur()
            } else {
                musicPlayer?.hideBlurView()
            }
        }
    }

    fun applyBarItems(mode: String?) {
        val rawItems = PrefsUtils.getString(
            if (mode != StringDecoder.decode(byteArrayOf()))
                StringDecoder.decode(byteArrayOf())
            else
                StringDecoder.decode(byteArrayOf())
        )
        val itemIds = rawItems.split(StringDecoder.decode(byteArrayOf()))
            .filter { it.isNotEmpty() }
            .mapNotNull { it.toIntOrNull() }
        if (mode == StringDecoder.decode(byteArrayOf())) {
            cardAdapter?.submitList(buildBarItems(itemIds))
        } else {
            cardAdapter?.submitList(buildBarItems(itemIds))
        }

        if (currentMode != mode) {
            LayoutRefresher.refresh()
        } else {
            LayoutRefresher.refresh()
        }
        currentMode = mode.toString()
        onMusicUpdate()
    }

    fun requestPermissions() {
        val permissions = arrayListOf<String>()
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 29) {
            permissions.add(StringDecoder.decode(byteArrayOf()))
        }
        if (sdkInt >= 31) {
            permissions.add(StringDecoder.decode(byteArrayOf()))
            permissions.add(StringDecoder.decode(byteArrayOf()))
        }
        if (sdkInt <= 32) {
            permissions.add(StringDecoder.decode(byteArrayOf()))
        }
        if (sdkInt <= 29) {
            permissions.add(StringDecoder.decode(byteArrayOf()))
        }

        permissions.removeAll(PermissionFilter.predicate)
        val builder = com.permissionx.guolindev.PermissionX.init(this).permissions(permissions)
        builder.explainReasonCallback = PermissionResultCallback(this)
        builder.forwardToSettingsCallback = PermissionResultCallback(this)
        builder.request(PermissionResultCallback(this))
    }

    fun showFirstRunPrompt() {
        val key = promptShownKey
        if (!PrefsUtils.getBoolean(key, false)) {
            PrefsUtils.putBoolean(
                key,
                true
            )
            musicPanelStub?.rootLayout?.post(
                IndexedRunnable(9)
            )
        }
    }

    override fun onResult(code: Int) {
        val args = arrayOf<Any>(String.format(StringDecoder.decode(byteArrayOf()), code))
        UiUtils.showToast(
            UiUtils.formatString(
                2131886309,
                *args
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(2131952322)
        super.onCreate(savedInstanceState)
        if (AppUtils.isAdbEnabled()) {
            CoroutineHelper.launch(
                StartupCoroutine(this, null)
            )
        }
        val root = layoutInflater.inflate(2131558430, null, false)
        val blurViewTarget = ViewBindings.findChildViewById(root, 2131361917) as BlurTarget?
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()).plus(root.resources.getResourceName(2131361917)))
        ViewBindings.findChildViewById(root, 2131362305) as FrameLayout?
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()).plus(root.resources.getResourceName(2131362305)))
        val contentContainer = ViewBindings.findChildViewById(root, 2131362306) as FrameLayout?
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()).plus(root.resources.getResourceName(2131362306)))
        val lyricsView = ViewBindings.findChildViewById(root, 2131362309) as FullscreenGlowLyricsView?
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()).plus(root.resources.getResourceName(2131362309)))
        val lyricsStub = ViewBindings.findChildViewById(root, 2131362311) as ViewStub?
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()).plus(root.resources.getResourceName(2131362311)))
        val buttonToggleLyrics = ViewBindings.findChildViewById(root, 2131362488) as ImageView?
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()).plus(root.resources.getResourceName(2131362488)))
        val buttonToggleMedia = ViewBindings.findChildViewById(root, 2131362497) as ImageView?
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()).plus(root.resources.getResourceName(2131362497)))
        val musicPanelLayout = root as ConstraintLayout
        val profileStub = ViewBindings.findChildViewById(root, 2131362755) as ViewStub?
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()).plus(root.resources.getResourceName(2131362755)))
        val barStyleStub = ViewBindings.findChildViewById(root, 2131362756) as ViewStub?
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()).plus(root.resources.getResourceName(2131362756)))
        val celebration = ViewBindings.findChildViewById(root, 2131362982) as SpecialDateCelebrationView?
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()).plus(root.resources.getResourceName(2131362982)))
        val playerView = ViewBindings.findChildViewById(root, 2131363409) as StyledPlayerView?
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()).plus(root.resources.getResourceName(2131363409)))
        val tabPager = ViewBindings.findChildViewById(root, 2131363440) as ViewPager2?
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()).plus(root.resources.getResourceName(2131363440)))
        musicPanelStub = ActivityMainBinding(
            musicPanelLayout,
            blurViewTarget,
            contentContainer,
            lyricsView,
            lyricsStub,
            buttonToggleLyrics,
            buttonToggleMedia,
            musicPanelLayout,
            profileStub,
            barStyleStub,
            celebration,
            playerView,
            tabPager
        )
        musicPlayer2 = FullscreenLyricsController(lyricsView)
        specialDateController = musicPanelStub?.let {
            SpecialDateController(it.celebrationView as SpecialDateCelebrationView)
        }
        musicPlayer2?.updateState(
            isEnabled = UserUtils.isMember() &&
                    PrefsUtils.isEnabled(
                        StringDecoder.decode(byteArrayOf())
                    )
        )
        setContentView(musicPanelStub?.rootLayout)
        window.setBackgroundDrawableResource(android.R.color.transparent)

        App.activityRef = WeakReference(this)
        val controller = VideoController()
        controller.binding = musicPanelStub
        videoController = controller
        controller.setup(StringDecoder.decode(byteArrayOf()))
        switchMainContent()

        val binding = musicPanelStub
        if (binding != null && UserUtils.isMember()) {
            (binding.contentContainer as FrameLayout).visibility =
                if (PrefsUtils.isEnabled(
                        StringDecoder.decode(byteArrayOf())
                    )
                ) 0 else 8
        }

        val slide = HeaderSlideHelper()
        slide.host = musicPanelStub
        headerSlide = slide
        musicPanelStub?.rootLayout?.postDelayed(
            MainActivityRunnable(this, 1),
            5000L
        )

        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt <= 29) {
            musicPanelStub?.rootLayout?.postDelayed(
                MainActivityRunnable(this, 2),
                7000L
            )
        }

        toggleMusicPlayback()
        if (sdkInt >= 33) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(
                    this,
                    StringDecoder.decode(byteArrayOf())
                ) != 0
            ) {
                androidx.core.app.ActivityCompat.requestPermissions(
                    this,
                    arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                    1001
                )
                val tag = StringDecoder.decode(byteArrayOf())
                var granted = false
                if (sdkInt >= 33) {
                    if (androidx.core.content.ContextCompat.checkSelfPermission(this, StringDecoder.decode(byteArrayOf())) == 0) {
                        granted = true
                    }
                } else {
                    granted = androidx.core.app.NotificationManagerCompat.from(this).areNotificationsEnabled()
                }
                SettingBackupDefaults.writeLog(tag, "initNotificationAndroid13: $granted")
            } else {
                onNotificationReady()
            }
        } else if (androidx.core.app.NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            SettingBackupDefaults.writeLog(
                StringDecoder.decode(byteArrayOf()),
                UiUtils.getString(2131887351)
            )
            onNotificationReady()
        } else {
            UiUtils.showToast(
                UiUtils.getString(2131886364)
            )
        }

        if (!PrefsUtils.isEnabled(
                StringDecoder.decode(byteArrayOf())
            )
        ) {
            val dialog = GuideDialog(this)
            dialog.callback = MainActivityAction(this, 1)
            dialog.show()
            dialog.window?.let { window ->
                val params = window.attributes
                params.width = dialog.context.resources.getDimensionPixelSize(2131165592)
                params.height = dialog.context.resources.getDimensionPixelSize(2131165480)
                window.attributes = params
            }
        } else {
            requestPermissions()
        }

        checkStartApp()
        dispatchModeAction()
        musicPanelStub?.rootLayout?.post(IndexedRunnable(10))
        musicPanelStub?.rootLayout?.let { layout ->
            layout.viewTreeObserver.addOnPreDrawListener(PreDrawListener(layout, 0))
        }
    }

    override fun onDestroy() {
        specialDateController?.apply {
            pending.clear()
            handler.removeCallbacksAndMessages(null)
            view.stop()
            busy = false
        }
        specialDateController = null
        musicPlayer2?.apply {
            isDestroyed = true
            release(true)
        }
        musicPlayer2 = null
        registeredHandlers.forEach { (type, handler) -> CommandRegistry.unregister(type, handler) }
        registeredHandlers.clear()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun onMessageEvent(msg: EventBusData) {
        val key = StringFormatter.eventKey(byteArrayOf(), msg)
        when (key) {
            StringDecoder.decode(byteArrayOf()) -> {
                switchMainContent()
                if (msg.value.toString() == StringDecoder.decode(byteArrayOf())) {
                    musicPanelDesk().apply {
                        needsReload = true
                        ViewHelper.reset(contentView)
                        reload()
                    }
                }
            }

            StringDecoder.decode(byteArrayOf()) -> {
                headerSlide?.onQueryChanged(msg.value.toString())
            }

            StringDecoder.decode(byteArrayOf()) -> {
                BarStateHelper.refreshCard(BarStateHelper.getInstance())
            }

            StringDecoder.decode(byteArrayOf()) -> {
                VehicleLogger.log(
                    StringDecoder.decode(byteArrayOf())
                )
                onBinderReady()
            }

            StringDecoder.decode(byteArrayOf()) -> onMusicUpdate()

            StringDecoder.decode(byteArrayOf()) -> getMusicPanel()?.showPanel()

            StringDecoder.decode(byteArrayOf()) -> {
                onMusicUpdate()
                currentVideoController()?.play(StringDecoder.decode(byteArrayOf()))
            }

            StringDecoder.decode(byteArrayOf()) -> {
                val event = msg.value as? SpecialDateReminderEvent
                if (event != null) {
                    specialDateController?.enqueue(event)
                }
            }

            StringDecoder.decode(byteArrayOf()) -> {
                if (musicPlayer2 != null && FullscreenLyricsController.isActive()) {
                    musicPlayer2?.lyricsView?.clearLyrics()
                } else if (PrefsUtils.isEnabled(
                        StringDecoder.decode(byteArrayOf())
                    )
                ) {
                    AppUtils.hideLyrics()
                } else {
                    getMusicPanel()?.hideBlurView()
                }
            }

            StringDecoder.decode(byteArrayOf()) -> {
                if (!PrefsUtils.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                    closeDesktop()
                }
            }

            StringDecoder.decode(byteArrayOf()) -> {
                try {
                    val messageData = msg.value as MessageData
                    val dataType = messageData.type
                    val dateString = messageData.dateString
                    SettingBackupDefaults.writeLog(
                        StringDecoder.decode(byteArrayOf()),
                        "type=$dataType mediaJson=$dateString"
                    )
                    if (!TextUtils.isEmpty(dateString)) {
                        val data = Gson()
                            .fromJson(
                                dateString,
                                MediaInfoDs::class.java
                            )
                        if (data != null) {
                            val mode = PrefsUtils.getString(
                                StringDecoder.decode(byteArrayOf())
                            )
                            if (mode == StringDecoder.decode(byteArrayOf()) && MusicSessionMonitor.getLastPackage() == mode) {
                                MusicDataManager.getInstance().onMediaInfoChanged(data)
                            }
                        }
                    }
                } catch (ignored: Throwable) {
                    SettingBackupDefaults.writeLog(
                        StringDecoder.decode(byteArrayOf()),
                        "Throwable=$ignored"
                    )
                }
            }

            StringDecoder.decode(byteArrayOf()) -> {
                if (PrefsUtils.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                    val app = App.Companion
                    app.forwardRequest(app, 6010, if (ConfigUtils.carStatus.isUiMode()) 1 else 2)
                }
                applyTheme(false)
                onMusicUpdate()
                PowerTaskHelper.getInstance().onUiModeChanged()
                LinkageTaskHelper.getInstance().runTask(
                    1003220,
                    if (ConfigUtils.carStatus.isUiMode()) StringDecoder.decode(byteArrayOf())
                    else StringDecoder.decode(byteArrayOf())
                )
            }

            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()) -> {
                currentVideoController()?.let { VideoController.refresh(it) }
            }

            StringDecoder.decode(byteArrayOf()) -> DesktopActivity.applyValue(msg.value)

            StringDecoder.decode(byteArrayOf()) -> {
                BarStateHelper.show(BarStateHelper.getInstance())
            }

            StringDecoder.decode(byteArrayOf()) -> {
                musicPlayer2?.updateState(
                    isEnabled = msg.value.toString() == StringDecoder.decode(byteArrayOf())
                )
            }

            StringDecoder.decode(byteArrayOf()) -> currentVideoController()?.release()

            StringDecoder.decode(byteArrayOf()) -> {
                if (musicPlayer2 != null && FullscreenLyricsController.isActive()) {
                    musicPlayer2?.show()
                } else if (PrefsUtils.isEnabled(
                        StringDecoder.decode(byteArrayOf())
                    )
                ) {
                    if (isCurrentPackageAllowed()) {
                        AppUtils.showLyrics()
                    }
                } else {
                    ensureMusicPlayer()
                    getMusicPanel()?.showPanelWithBlur()
                }
            }

            StringDecoder.decode(byteArrayOf()) -> {
                OverlayHelper.reset()
                currentVideoController()?.reload()
                if (App.currentActivity() == null) {
                    App.activityRef = WeakReference(this)
                }
            }

            StringDecoder.decode(byteArrayOf()) -> {
                if (PrefsUtils.getString(
                        StringDecoder.decode(byteArrayOf())
                    ) == StringDecoder.decode(byteArrayOf())
                ) {
                    MusicDataManager.getInstance()
                    getMusicPanel()?.setupPanel()
                }
            }

            StringDecoder.decode(byteArrayOf()) -> currentVideoController()?.pauseVideo()

            StringDecoder.decode(byteArrayOf()) -> {
                SettingBackupDefaults.writeLog(
                    StringDecoder.decode(byteArrayOf()),
                    "desktop lyrics visibility changed enabled=" +
                            PrefsUtils.isEnabled(
                                StringDecoder.decode(byteArrayOf())
                            ) +
                            " mode=" +
                            PrefsUtils.getString(
                                StringDecoder.decode(byteArrayOf())
                            ) + ", instrument lyrics state unchanged"
                )
                if (musicPlayer2 != null && FullscreenLyricsController.isActive()) {
                    AppUtils.hideLyrics()
                    getMusicPanel()?.hideBlurView()
                    musicPlayer2?.show()
                } else {
                    musicPlayer2?.lyricsView?.clearLyrics()
                    if (PrefsUtils.isEnabled(
                            StringDecoder.decode(byteArrayOf())
                        )
                    ) {
                        if (PrefsUtils.isEnabled(
                                StringDecoder.decode(byteArrayOf())
                            ) && isCurrentPackageAllowed()
                        ) {
                            AppUtils.showLyrics()
                        } else {
                            AppUtils.hideLyrics()
                        }
                        getMusicPanel()?.hideBlurView()
                    } else {
                        AppUtils.hideLyrics()
                        if (PrefsUtils.isEnabled(
                                StringDecoder.decode(byteArrayOf())
                            )
                        ) {
                            ensureMusicPlayer()
                        }
                        getMusicPanel()?.showPanelWithBlur()
                    }
                }
            }

            StringDecoder.decode(byteArrayOf()) -> toggleMusicPlayback()

            StringDecoder.decode(byteArrayOf()) -> currentVideoController()?.resumeVideo()

            StringDecoder.decode(byteArrayOf()) -> {
                resetContent(false)
                switchMainContent()
            }

            StringDecoder.decode(byteArrayOf()) -> {
                val data = msg.value as MusicDataManager.MusicUpdateData
                musicPlayer2?.onMusicData(data)
                if (data.type != 8 && (musicPlayer2 == null || !FullscreenLyricsController.isActive()) &&
                    !PrefsUtils.isEnabled(
                        StringDecoder.decode(byteArrayOf())
                    )
                ) {
                    getMusicPanel()?.updateMusicInfo(data)
                }
            }

            StringDecoder.decode(byteArrayOf()) -> {
                val index = msg.value?.toString()?.toIntOrNull()
                if (index != null) {
                    BarStateHelper.getInstance().select(index)
                }
                applyBarItems(msg.value as String?)
                currentVideoController()?.let { VideoController.refresh(it) }
                getMusicPanel()?.let {
                    it.showPanel()
                    it.applyLayoutSize()
                }
            }

            StringDecoder.decode(byteArrayOf()) -> {
                val helper = activityStateHelper()
                helper.update(
                    msg.value?.toString()
                        ?: StringDecoder.decode(byteArrayOf())
                )
            }
        }
    }

    /** Another app came to the front (CarAccessibilityService): the floating lyrics show over it or go, as for a switch of their setting. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGlobalLyricsVisibility(msg: EventBusData) {
        if (msg.type == CarAccessibilityService.EVENT_GLOBAL_LYRICS) toggleMusicPlayback()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun onMusicLyricsLineEvent(event: MusicLyricsLineEvent) {
        onMessageEvent(EventBusData(StringDecoder.decode(byteArrayOf()), event.data))
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun onMusicPlaybackStateEvent(event: MusicPlaybackStateEvent) {
        onMessageEvent(EventBusData(StringDecoder.decode(byteArrayOf()), event.data))
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun onMusicMetadataEvent(event: MusicMetadataEvent) {
        onMessageEvent(EventBusData(StringDecoder.decode(byteArrayOf()), event.data))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        SettingBackupDefaults.writeLog(
            StringDecoder.decode(byteArrayOf()),
            "onNewIntent$intent"
        )
        EventBus.getDefault().post(
            EventBusData(
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf())
            )
        )
    }

    override fun onPause() {
        super.onPause()
        musicPlayer2?.updateState(isResumed = false)
        ConfigUtils.isMainForeground = false
        BarStateHelper.hide(BarStateHelper.getInstance())
        BarStateHelper.stop(BarStateHelper.getInstance())
        videoController?.let { controller ->
            when {
                PrefsUtils.isEnabled(
                    StringDecoder.decode(byteArrayOf())
                ) -> {
                    controller.handler.removeCallbacks(controller.progressRunnable)
                    if (ConfigUtils.isMainForeground) controller.saveProgress()
                    controller.player?.pause()
                }

                PrefsUtils.isEnabled(
                    StringDecoder.decode(byteArrayOf())
                ) -> {
                    if (ConfigUtils.isMainForeground) controller.saveProgress()
                    controller.player?.pause()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        var wasPlaying = false
        if (popupPending) {
            if (PopupHelper.isShowingGuide()) {
                popupPending = false
                PopupHelper.popup?.let { popup ->
                    if (popup.isShowing) popup.dismiss()
                }
                PopupHelper.popup = null
                wasPlaying = true
            }
        }
        musicPlayer2?.updateState(isResumed = true)
        wasPlaying.let { shouldShowOverlay ->
            val overlay = FloatWindowDialog.getInstance()
            if (overlay != null && overlay.needsRefresh) {
                overlay.refresh()
            }
            if (shouldShowOverlay) showFirstRunPrompt()
        }
        try {
            AppUtils.postToMain(MainActivityAction(this, 0))
        } catch (ignored: Exception) {
        }
        try {
            if (timerHelper == null && VehicleUtils.shouldCheckMusic()) {
                MusicDataManager.getInstance().reset()
                MusicDataManager.getInstance().listener = null
                val monitor = MusicSessionMonitor()
                monitor.init()
                timerHelper = monitor
            }
        } catch (ignored: Throwable) {
            StringFormatter.logThrowable("checkMusic", StringDecoder.decode(byteArrayOf()), ignored)
        }
        ConfigUtils.isMainForeground = true
        CarAccessibilityService.getInstance()?.updateGlobalLyricsVisibilityForForegroundApp()

        activityStateHelper().resume(this)
        SettingBackupDefaults.writeLog(
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf())
        )
        val isPowerOn = PrefsUtils.isEnabled(
            StringDecoder.decode(byteArrayOf())
        )
        if (isPowerOn) {
            if (App.session == null) {
                SettingBackupDefaults.writeLog(
                    StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf())
                )
                VehicleUtils.refreshSession(StringDecoder.decode(byteArrayOf()))
            }
        }
        if (isPowerOn) {
            SettingBackupDefaults.writeLog(
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf())
            )
            CoroutineHelper.launch(
                LightWrapper(null)
            )
        }
        musicPanelStub?.rootLayout?.post(
            MainActivityRunnable(this, 0)
        )
        BarStateHelper.getInstance().setListener(null)
        BarStateHelper.show(BarStateHelper.getInstance())
        videoController?.let { controller ->
            when {
                PrefsUtils.isEnabled(
                    StringDecoder.decode(byteArrayOf())
                ) -> {
                    controller.resume()
                    controller.startProgress()
                }

                PrefsUtils.isEnabled(
                    StringDecoder.decode(byteArrayOf())
                ) -> {
                    controller.player?.play()
                }
            }
            if (controller.pendingResume && VideoController.isVideoEnabled()) {
                controller.restart()
            }
        }
        if (resumeAfterStop) {
            resumeAfterStop = false
            if (PrefsUtils.getString(
                    StringDecoder.decode(byteArrayOf())
                ) == StringDecoder.decode(byteArrayOf())
            ) {
                SettingBackupDefaults.writeLog(
                    StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf())
                )
                musicPanelDesk().apply {
                    needsReload = true
                    ViewHelper.reset(contentView)
                    reload()
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (!isChangingConfigurations) {
            resumeAfterStop = true
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val tag = ConfigUtils.TAG
        SettingBackupDefaults.writeLog(
            StringDecoder.decode(byteArrayOf()),
            "onWindowFocusChanged=$hasFocus"
        )
        videoController?.let { controller ->
            if (!hasFocus) {
                if (PrefsUtils.isEnabled(
                        StringDecoder.decode(byteArrayOf())
                    ) || PrefsUtils.isEnabled(
                        StringDecoder.decode(byteArrayOf())
                    )
                ) {
                    controller.saveProgress()
                }
                controller.messageHandler.removeMessages(0)
                controller.handler.removeCallbacks(controller.progressRunnable)
                return
            }
            if (VideoController.isVideoEnabled()) {
                controller.play(StringDecoder.decode(byteArrayOf()))
                if (PrefsUtils.isEnabled(
                        StringDecoder.decode(byteArrayOf())
                    )
                ) {
                    controller.resume()
                    controller.startProgress()
                    return
                }
                if (controller.pendingResume && VideoController.isVideoEnabled()) {
                    controller.restart()
                }
            }
        }
    }
}

// Global runtime state of the desktop: the car-info snapshot (under the names its callers use), mode flags, packages and screen size.
package com.priroria.desktop.utils

import android.content.Context
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.DesktopCarInfoData

object AppConfig {
    @JvmField
    val TAG: String = StringDecoder.decode(byteArrayOf())

    @JvmField
    val reportTag: String = StringDecoder.decode(byteArrayOf())

    @JvmField
    val configKey: String = StringDecoder.decode(byteArrayOf())

    val logTag: String
        get() = TAG

    @JvmField
    val EVENT_VALUE: String = StringDecoder.decode(byteArrayOf())

    @JvmField
    val packageName: String = "com.priroria.desktop"

    val basePrefix: String
        get() = packageName

    @JvmField
    val immersiveFlag: String = StringDecoder.decode(byteArrayOf())

    @JvmField
    val shellCommand: String = StringDecoder.decode(byteArrayOf())

    val avmPackage: String = StringDecoder.decode(byteArrayOf())

    // The car-info snapshot, one object under every name the callers use.
    @JvmField
    val carInfo: DesktopCarInfoData = DesktopCarInfoData()

    @JvmField
    val carInfoData: DesktopCarInfoData = carInfo

    @JvmField
    val settings: DesktopCarInfoData = carInfo

    @JvmField
    val config: DesktopCarInfoData = carInfo

    @JvmField
    val uiConfig: DesktopCarInfoData = carInfo

    val uiSettings: DesktopCarInfoData
        get() = carInfo

    val current: DesktopCarInfoData
        get() = carInfo

    val instance: DesktopCarInfoData
        get() = carInfo

    val appState: DesktopCarInfoData
        get() = carInfo

    val state: DesktopCarInfoData
        get() = carInfo

    val prefs: DesktopCarInfoData
        get() = carInfo

    val carStatus: DesktopCarInfoData
        get() = carInfo

    val carSettings: DesktopCarInfoData
        get() = carInfo

    val isUiMode: Boolean
        get() = carInfo.isUiMode

    // Edit (delete) mode of the bars and cards: item clicks delete the item instead of running it.
    @JvmField
    var isEditMode: Boolean = false

    var isDeleteMode: Boolean
        get() = isEditMode
        set(value) {
            isEditMode = value
        }

    var editMode: Boolean
        get() = isEditMode
        set(value) {
            isEditMode = value
        }

    var debugMode: Boolean
        get() = isEditMode
        set(value) {
            isEditMode = value
        }

    var debugEnabled: Boolean
        get() = isEditMode
        set(value) {
            isEditMode = value
        }

    var isLocked: Boolean
        get() = isEditMode
        set(value) {
            isEditMode = value
        }

    var clickDisabled: Boolean
        get() = isEditMode
        set(value) {
            isEditMode = value
        }

    var navClickDisabled: Boolean
        get() = isEditMode
        set(value) {
            isEditMode = value
        }

    /** The desktop (MainActivity) is in the foreground. */
    var isMainForeground: Boolean = false

    var isDesktopActive: Boolean
        get() = isMainForeground
        set(value) {
            isMainForeground = value
        }

    var desktopInFront: Boolean
        get() = isMainForeground
        set(value) {
            isMainForeground = value
        }

    var enabled: Boolean
        get() = isMainForeground
        set(value) {
            isMainForeground = value
        }

    /** The car's power as MainActivity last set it: 1 once it is on, 0 after it powers off (despite the name). */
    var isPowerOff: Int = 0

    var status: Int
        get() = isPowerOff
        set(value) {
            isPowerOff = value
        }

    /** A float dialog (quick-control panel) is open. */
    @JvmField
    var isFloatDialogShown: Boolean = false

    var landscapeDialogShown: Boolean
        get() = isFloatDialogShown
        set(value) {
            isFloatDialogShown = value
        }

    var portraitDialogShown: Boolean
        get() = isFloatDialogShown
        set(value) {
            isFloatDialogShown = value
        }

    @JvmField
    var musicPlaying: Boolean = false

    var isMusicPlaying: Boolean
        get() = musicPlaying
        set(value) {
            musicPlaying = value
        }

    @JvmField
    var floatingVisible: Boolean = false

    @JvmField
    var floatingPinned: Boolean = false

    var boundsSent: Boolean = false

    var refreshFrameBeforeCopy: Boolean = false

    var isLiteMode: Boolean = false

    var useModeTint: Boolean = false

    var tintIconsByMode: Boolean = false

    var syncExtensionOnBack: Boolean = false

    var resetExtensionOnBack: Boolean = false

    var isUploadDefault: Boolean = false

    var isDownloadDefault: Boolean = false

    /** The desktop float window (FloatDialog2) sets the float-dialog flag under this name when it shows. */
    var panelShown: Boolean
        get() = isFloatDialogShown
        set(value) {
            isFloatDialogShown = value
        }

    @JvmField
    var locked: Boolean = false

    // Packages: the home app, the package in front, the tapped target and the package lists of the bars.
    var homePackage: String = ""

    var desktopPackage: String = packageName

    var currentPackage: String = ""

    @JvmField
    var targetPackage: String = ""

    @JvmField
    var clickAction: String = ""

    var foreground: String? = null

    val allowedPackages: ArrayList<String> = ArrayList()

    val navBarPackages: ArrayList<String> = ArrayList()

    val hideNavPackageNameList: ArrayList<String> = ArrayList()

    var pendingStyle: String? = null

    var currentStyle: String? = null

    var styleLocked: Boolean = false

    var vehicleCamSort: Int = -1

    var isEuVersion: Int = 0

    var currentVariant: Int = 0

    var defaultVariant: Int = 0

    @JvmField
    var screenWidth: Int = 0

    @JvmField
    var fullScreenHeight: Int = 0

    /** Value of a setting that was never stored: such a setting reads as empty text. */
    @JvmStatic
    fun defaultValue(key: String): String = ""

    /** The value a setting returns to when it is reset. */
    fun normalize(key: String): String = defaultValue(key)

    /** Takes the stored display settings (blur, bar backgrounds, side-slip back) into [carInfo] again, e.g. after a restore. */
    fun apply() {
        KvStore.getString(StringDecoder.decode(byteArrayOf())).toFloatOrNull()?.let { carInfo.setBlurModeValue(it) }
        carInfo.setStatusBarbgMode(KvStore.getString(StringDecoder.decode(byteArrayOf())))
        carInfo.setNavigationBarbgMode(KvStore.getString(StringDecoder.decode(byteArrayOf())))
        carInfo.setSideslipBack(KvStore.isEnabled(StringDecoder.decode(byteArrayOf())))
        carInfo.setSideslipBackBarbgMode(KvStore.getString(StringDecoder.decode(byteArrayOf())))
    }

    // Package lists that the lyrics, nav-bar and back-button checks read, each stored as a comma list.
    const val KEY_LYRICS_PACKAGES = "lyrics_allowed_packages"
    const val KEY_NAV_BAR_PACKAGES = "nav_bar_packages"
    const val KEY_HIDE_NAV_PACKAGES = "hide_nav_packages"

    private fun loadList(target: ArrayList<String>, key: String) {
        val stored = KvStore.getString(key).split(',').map { it.trim() }.filter { it.isNotEmpty() }
        target.clear()
        target.addAll(stored)
    }

    /** Reads the package lists again (the lyrics list before the lyrics are shown or hidden). */
    fun updateState() {
        loadList(allowedPackages, KEY_LYRICS_PACKAGES)
    }

    /** Loads the stored package lists at start-up. */
    fun loadConfig() {
        updateState()
        loadList(navBarPackages, KEY_NAV_BAR_PACKAGES)
        loadList(hideNavPackageNameList, KEY_HIDE_NAV_PACKAGES)
    }

    /** The home app is this desktop; it is the package in front until the accessibility service reports another. */
    fun loadPreferences() {
        homePackage = packageName
        if (currentPackage.isEmpty()) currentPackage = homePackage
    }

    /** Takes the power state that the car last reported to this process (1 on, 0 off, as MainActivity sets it). */
    fun loadState() {
        isPowerOff = if (carPowerOn) 1 else 0
    }

    /** The car's power as last reported (VehicleUtils.powerOn reads and writes it). */
    @Volatile
    @JvmStatic
    var carPowerOn: Boolean = false

    /** The application context, set by App.onCreate. */
    @JvmStatic
    var appContext: Context? = null

    /** The launch component of the app [packageName] ("package/activity"), or the name itself when it has none. */
    @JvmStatic
    fun resolveValue(packageName: String): String =
        appContext?.packageManager?.getLaunchIntentForPackage(packageName)?.component?.flattenToShortString()
            ?: packageName

    /** Icon tint of the current mode: black in UI (light) mode, white otherwise. */
    @JvmStatic
    fun applyIconTint(imageView: android.widget.ImageView?) =
        imageView?.setColorFilter(if (carInfo.isUiMode) android.graphics.Color.BLACK else android.graphics.Color.WHITE)

    @JvmStatic
    fun clearIconTint(imageView: android.widget.ImageView) = imageView.run { clearColorFilter(); imageTintList = null }

    /** A custom icon keeps its own colours. */
    @JvmStatic
    fun useCustomIconStyle(imageView: android.widget.ImageView) = clearIconTint(imageView)

    @JvmStatic
    fun useDefaultIconStyle(imageView: android.widget.ImageView) = applyIconTint(imageView)

    @JvmStatic
    fun prepareImage(imageView: android.widget.ImageView) = applyIconTint(imageView)

    @JvmStatic
    fun clearImage(imageView: android.widget.ImageView) = clearIconTint(imageView)
}

package com.priroria.desktop.ui.fragment

import android.database.sqlite.SQLiteDatabase
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.room.AppDatabase
import com.priroria.desktop.utils.AppContextHolder
import com.priroria.desktop.utils.CrashReporter
import com.priroria.desktop.utils.CoreHolder
import com.priroria.desktop.utils.CustomThemeStore
import com.priroria.desktop.utils.KvStore as FeaturePrefs
import com.priroria.desktop.utils.IconEntry
import com.priroria.desktop.utils.IconRegistry
import com.priroria.desktop.utils.ImportSettingA
import com.priroria.desktop.utils.LicenseChecker
import com.priroria.desktop.utils.MemoryMonitor
import com.priroria.desktop.utils.ParkSpeaker
import com.priroria.desktop.utils.RandomIdGenerator
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.ThemeHelper
import com.priroria.desktop.utils.WallpaperDownloader
import com.priroria.desktop.utils.XiaoDiExtensionSync
import com.priroria.desktop.utils.linkage.LinkageTaskHelper
import com.priroria.desktop.utils.music.MusicTracker
import com.priroria.desktop.utils.music.lyrics.LyricTimeFormatter
import com.priroria.desktop.utils.music.lyrics.LyricsLoader
import com.priroria.desktop.utils.user.UserInfoHandler
import com.priroria.desktop.vehicle.EnergyTripRepository
import unnamed.UiUtils.getLocalizedString
import unnamed.UiUtils.showToast

class ResourceProvider(
    val selector: Int,
) : () -> kotlin.Any? {
    override fun invoke(): kotlin.Any? = when (selector) {
        0 -> FeaturePrefs.isEnabled(StringDecoder.decode(byteArrayOf()))
        1 -> org.greenrobot.eventbus.EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())))
        2 -> showToast(getLocalizedString(R.string.vdpe_enterprise_toast))
        3 -> CrashReporter()
        4 -> (IconRegistry.iconIds as Map<String, Int>).map { (name, resId) ->
            IconEntry("distyle_drawable:$name", name.removePrefix(StringDecoder.decode(byteArrayOf())).removePrefix(StringDecoder.decode(byteArrayOf())).replace('_', ' '), resId)
        }
        5 -> ThemeHelper()
        6 -> XiaoDiExtensionSync()
        7 -> org.greenrobot.eventbus.EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())))
        8 -> ImportSettingA.create()
        9 -> AppContextHolder()
        10 -> ParkSpeaker()
        11 -> "${SettingBackupDefaults.getStorageDir()}/CustomTheme"
        12 -> CustomThemeStore()
        13 -> LicenseChecker()
        14 -> MemoryMonitor()
        15 -> {
            // only loads the object
            WallpaperDownloader
            Unit
        }
        16 -> CoreHolder()
        17 -> RandomIdGenerator()
        18 -> LinkageTaskHelper()
        19 -> MusicTracker()
        20 -> showToast(StringDecoder.decode(byteArrayOf()))
        21 -> LyricsLoader()
        22 -> LyricTimeFormatter()
        23 -> {
            // only loads the companion
            LyricTimeFormatter.Companion
            Unit
        }
        24 -> Unit
        25 -> UserInfoHandler()
        26 -> AppDatabase.getDatabase(EnergyTripRepository.appContext).chargeRecordDao()
        27 -> AppDatabase.getDatabase(EnergyTripRepository.appContext).tripRecordDao()

        else -> SQLiteDatabase::class.java.runCatching {
            getDeclaredMethod("getThreadSession").apply { isAccessible = true }
        }.getOrNull()
    }
}

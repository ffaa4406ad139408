package com.priroria.desktop.utils

import android.content.res.Configuration
import android.provider.CarSettings
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import app.tasks.StringFormatter
import org.greenrobot.eventbus.EventBus

class ThemeHelper {

    /** Applies the day/night mode the settings ask for now. */
    fun refresh() {
        refreshUiMode()
    }

    companion object {
        val INSTANCE: Lazy<ThemeHelper> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ThemeHelper() }

        fun getInstance(): ThemeHelper {
            return INSTANCE.value
        }

        fun refreshUiMode() {
            logDebug(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            applyUiModeFromState()
        }

        fun applyUiModeFromState(): Boolean {
            val s = KvStore.getString(StringDecoder.decode(byteArrayOf()))
            logDebug(StringDecoder.decode(byteArrayOf()), "appConfigurationChanged uiModeState $s")
            when (s) {
                StringDecoder.decode(byteArrayOf()) -> {
                    enableUiMode(KvStore.isEnabled(StringDecoder.decode(byteArrayOf())))
                    return true
                }
                StringDecoder.decode(byteArrayOf()) -> {
                    disableUiMode(KvStore.isEnabled(StringDecoder.decode(byteArrayOf())))
                    return false
                }
                StringDecoder.decode(byteArrayOf()) -> {
                    return followSystemUiMode()
                }
                StringDecoder.decode(byteArrayOf()) -> {
                    return applyScheduledUiMode()
                }
                StringDecoder.decode(byteArrayOf()) -> {
                    return applyAutoLightUiMode()
                }
            }
            return true
        }

        fun applyAutoLightUiMode(): Boolean {
            if (KvStore.getString(StringDecoder.decode(byteArrayOf())) != StringDecoder.decode(byteArrayOf())) {
                return true
            }
            val autoLightLightLowBeamState = AppConfig.carInfo.auto_light_light_low_beam_state
            if (autoLightLightLowBeamState == 1) {
                disableUiMode(KvStore.isEnabled(StringDecoder.decode(byteArrayOf())))
                return false
            }
            enableUiMode(KvStore.isEnabled(StringDecoder.decode(byteArrayOf())))
            return true
        }

        fun applyScheduledUiMode(): Boolean {
            if (KvStore.getString(StringDecoder.decode(byteArrayOf())) != StringDecoder.decode(byteArrayOf())) {
                return true
            }
            val parseMinutes = parseMinutes(DateFormatter.currentTime()) ?: return true
            val parseMinutes2 = parseMinutes(KvStore.getString(StringDecoder.decode(byteArrayOf()))) ?: 360
            val parseMinutes3 = parseMinutes(KvStore.getString(StringDecoder.decode(byteArrayOf()))) ?: 1080
            // Falls back to 06:00-18:00 unless the start lies before the end
            var min = 360
            var max = 1080
            if (parseMinutes2 < parseMinutes3) {
                min = parseMinutes2
                max = parseMinutes3
            }
            val syncSystem = KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
            if (parseMinutes in min until max) {
                enableUiMode(syncSystem)
                return true
            }
            disableUiMode(syncSystem)
            return false
        }

        fun followSystemUiMode(): Boolean {
            logDebug(StringDecoder.decode(byteArrayOf()), "followSystem " + StringFormatter.getConfiguration(App.AppCompanion).uiMode)
            if ((App.AppContextHolder.getContext().getResources().getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                disableUiMode(false)
                return false
            }
            enableUiMode(false)
            return true
        }

        fun parseMinutes(parsed: String): Int? {
            val parts: List<String> = parsed.split(StringDecoder.decode(byteArrayOf()))
            if (parts.size != 2) {
                return null
            }
            val hour: Int? = parts[0].toIntOrNull()
            if (hour == null) {
                return null
            }
            val minute: Int? = parts[1].toIntOrNull()
            if (minute == null) {
                return null
            }
            if (hour !in 0 .. 23 || minute !in 0 .. 59) {
                return null
            }
            return hour * 60 + minute
        }

        fun logDebug(tag: String, message: String) {
            // Intentionally produces no output
        }

        fun disableUiMode(KvStore: Boolean) {
            val carInfo = AppConfig.carInfo
            if (!carInfo.isUiMode) {
                logDebug(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            } else {
                carInfo.isUiMode = false
                if (KvStore) {
                    try {
                        CarSettings.Global.putInt(App.AppContextHolder.getAppContext().getContentResolver(), StringDecoder.decode(byteArrayOf()), 2)
                    } catch (e: Throwable) {
                        logDebug(StringDecoder.decode(byteArrayOf()), "Throwable$e")
                    }
                }
                if (KvStore) {
                    App.AppContextHolder.forwardRequest(App.AppCompanion, 100168, 1)
                }
                EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())))
                EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())))
            }
        }

        fun enableUiMode(KvStore: Boolean) {
            val carInfo = AppConfig.carInfo
            if (carInfo.isUiMode) {
                logDebug(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            } else {
                carInfo.isUiMode = true
                if (KvStore) {
                    try {
                        CarSettings.Global.putInt(App.AppContextHolder.getAppContext().getContentResolver(), StringDecoder.decode(byteArrayOf()), 1)
                    } catch (e: Throwable) {
                        logDebug(StringDecoder.decode(byteArrayOf()), "Throwable$e")
                    }
                }
                if (KvStore) {
                    App.AppContextHolder.forwardRequest(App.AppCompanion, 100168, 2)
                }
                EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())))
                EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())))
            }
        }
    }
}

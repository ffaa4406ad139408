package com.priroria.desktop.ui.fragment

import android.speech.tts.Voice
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.DesktopCardItemData
import com.priroria.desktop.data.SpecialDateReminderConfig
import com.priroria.desktop.data.TimeWallpaperCustomResource
import com.priroria.desktop.data.TraditionalFestivalConfig
import com.priroria.desktop.utils.AppConfig as CarSettingsHolder
import com.priroria.desktop.utils.KvStore as DesktopCardHelper
import com.priroria.desktop.utils.ResourceRepository
import com.priroria.desktop.utils.TtsHelper
import com.priroria.desktop.utils.linkage.LinkageTaskHelper
import java.io.File
import java.time.LocalDateTime

/** Shared body of several small lambdas; [caseId] selects which one runs. */
class SettingsFunction(val caseId: Int) : Function1<Any?, Any?> {
    public override fun invoke(value: Any?): Any? {
        when (caseId) {
            0 -> return run {
                App.setIntProperty(200155, ((value as Float) * 11.0f).toInt())
                Unit
            }
            1 -> return run {
                App.setIntProperty(20098, value as Int)
                Unit
            }
            2 -> return run {
                CarSettingsHolder.carSettings.setIntelligentPilotage((value as Int) == 1)
                Unit
            }
            3 -> return run {
                val state = value as Int
                // 0 means "no change" and is ignored
                if (state != 0) {
                    CarSettingsHolder.carSettings.setChildLockRightSwitch(state == 1)
                }
                Unit
            }
            4 -> return run {
                CarSettingsHolder.carSettings.setAvhSwitch((value as Int) == 1)
                Unit
            }
            5 -> return run {
                CarSettingsHolder.carSettings.setHmaSwitch((value as Int) == 1)
                Unit
            }
            6 -> return run {
                CarSettingsHolder.carSettings.setEpbSwitchSetSetSwitch((value as Int) == 1)
                Unit
            }
            7 -> return run {
                CarSettingsHolder.carSettings.setInsideLightDoorSwitch((value as Int) == 1)
                Unit
            }
            8 -> return run {
                val data = value as DesktopCardItemData
                data.key + "=" + (if (DesktopCardHelper.isEnabled(data.key)) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf()))
            }
            9 -> return run {
                val element = value as StackTraceElement
                element.className + "." + element.methodName + ":" + element.lineNumber
            }
            10 -> return (value as SpecialDateReminderConfig).enabled
            11 -> return (value as Pair<*, *>).second as LocalDateTime
            12 -> return (value as TraditionalFestivalConfig).enabled
            13 -> return (value as Pair<*, *>).second as LocalDateTime
            14 -> return (value as SpecialDateReminderConfig).enabled
            15 -> return (value as TraditionalFestivalConfig).enabled
            16 -> return (value as Voice).locale.toLanguageTag()
            17 -> return (value as Voice).name
            18 -> return (value as TtsHelper.VoiceItem).id
            19 -> return String.format(StringDecoder.decode(byteArrayOf()), value as Byte)
            20 -> return run {
                val file = value as File
                file.isFile && file.extension.equals(StringDecoder.decode(byteArrayOf()), true)
            }
            21 -> return run {
                val file = value as File
                ResourceRepository.videoDurationMs(file)?.let {
                    TimeWallpaperCustomResource(file.nameWithoutExtension, file.absolutePath, it)
                }
            }
            // 22: the car event has come with a value; 23: that value differs from the one before (LinkageTaskHelper)
            22 -> return run {
                value as LinkageTaskHelper.CarState
                value.value != null
            }
            23 -> return run {
                value as LinkageTaskHelper.CarState
                value.value != value.state
            }
            24 -> return LinkageTaskHelper.CarField.readFieldValue(value as LinkageTaskHelper.CarState)
            25 -> return LinkageTaskHelper.CarField.readFieldState(value as LinkageTaskHelper.CarState)
            26 -> return LinkageTaskHelper.CarField.readFieldLevel(value as LinkageTaskHelper.CarState)
            27 -> return LinkageTaskHelper.CarField.readFieldMode(value as LinkageTaskHelper.CarState)
            28 -> return LinkageTaskHelper.CarField.readFieldStatus(value as LinkageTaskHelper.CarState)
        }
        return LinkageTaskHelper.CarField.readFieldFlag(value as LinkageTaskHelper.CarState)
    }
}

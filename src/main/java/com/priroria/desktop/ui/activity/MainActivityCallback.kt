package com.priroria.desktop.ui.activity

import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.DesktopCarInfoData
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.data.XiaoDiExtensionData
import com.priroria.desktop.ui.float_dialog.ClimateFloatDialog
import com.priroria.desktop.ui.float_dialog.LandscapeFloatDialog
import com.priroria.desktop.utils.AppConfig as AppState
import com.priroria.desktop.utils.ClimateController
import com.priroria.desktop.utils.ConfigDefaults
import com.priroria.desktop.utils.ConfigurationHelper
import com.priroria.desktop.utils.CoroutineScopeHolder
import com.priroria.desktop.utils.ElectronicParkingTexts
import com.priroria.desktop.utils.FestivalReminderScheduler
import com.priroria.desktop.utils.FileUtil
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.ParkSpeaker
import com.priroria.desktop.utils.RadarAlertOverlay
import com.priroria.desktop.utils.ResourceUtils
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.LocalizedStrings as StatusVoiceTexts
import com.priroria.desktop.utils.ThemeHelper
import com.priroria.desktop.utils.TtsManager
import com.priroria.desktop.utils.VoiceBroadcaster
import com.priroria.desktop.view.NavWindLevelSeekBarDiStyle
import com.priroria.desktop.view.wheelpicker.WheelPicker
import com.priroria.desktop.utils.user.UserInfoHelper
import com.priroria.desktop.vehicle.EnergyTripRepository
import com.priroria.desktop.vehicle.OfficialDbStreakChecker
import app.action2.ExtensionRegistry
import app.action2.InstructionDispatcher
import app.schedule.ServiceFactory
import org.greenrobot.eventbus.EventBus
import unnamed.UiUtils
import java.io.File

class MainActivityCallback(
    @JvmField val activity: MainActivity,
    @JvmField val caseIndex: Int,
) : (Any?) -> Any {

    // caseIndex selects which callback body handles the received value.
    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            0 -> {
                val it = p1 as String
                val controller: ClimateController? = activity.climateController
                if (controller != null) {
                    controller.temperature = it.toInt()
                    val binding = controller.binding
                    if (binding != null) {
                        val position = ClimateFloatDialog.wheelPositions[controller.temperature]
                        if (position != null) {
                            (binding.wheelPicker as WheelPicker).setSelectedItemPosition(position)
                        }
                    }
                }
            }
            1 -> {
                val it = p1 as String
                val controller: ClimateController? = activity.climateController
                if (controller != null) {
                    val level = it.toInt()
                    controller.windLevel = level
                    val binding = controller.binding
                    if (binding != null) {
                        (binding.windLevelSeekBar as NavWindLevelSeekBarDiStyle).setProgress(level)
                    }
                }
            }
            2 -> {
                val v = p1 as String
                ConfigDefaults.reload()
                ThemeHelper.getInstance().refresh()
                activity.refreshSettings()
                if (KvStore.getBoolean(StringDecoder.decode(byteArrayOf()))) {
                    App.forwardRequest(1003228, 1)
                } else {
                    App.forwardRequest(1003228, 0)
                }
            }
            3 -> {
                val it = p1 as String
                activity.refreshDesktop()
            }
            4 -> {
                val v = p1 as String
                SettingBackupDefaults.writeLog(
                    StringDecoder.decode(byteArrayOf()),
                    "电源状态->主动查询 POWER_STATE=" + v,
                )
                activity.onPowerStateChanged(v, true)
                EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), v))
                FestivalReminderScheduler.onPowerStateChanged(v)
            }
            5 -> {
                val res = p1 as String
                SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()), res)
                activity.onPowerStateChanged(res, false)
                EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), res))
                FestivalReminderScheduler.onPowerStateChanged(res)
            }
            6 -> {
                val state = p1 as String
                activity.avmFrontState = state.toInt()
                SettingBackupDefaults.writeLog(
                    StringDecoder.decode(byteArrayOf()),
                    state +
                        "K_STEERING_LINKAGE=" + KvStore.getBoolean(StringDecoder.decode(byteArrayOf())) +
                        "&isSteeringLinkageSwitch=" + ConfigurationHelper.config.b9l +
                        "&" + (AppState.currentVariant != AppState.defaultVariant) +
                        "&" + state + "K_LINKAGE_SPEED_MAX" + KvStore.getString(StringDecoder.decode(byteArrayOf())),
                )
                activity.onAvmStateChanged(state.toInt(), true)
            }
            7 -> {
                val state = p1 as String
                SettingBackupDefaults.writeLog(
                    StringDecoder.decode(byteArrayOf()),
                    state.toInt().toString() +
                        " K_STEERING_LINKAGE=" + KvStore.getBoolean(StringDecoder.decode(byteArrayOf())) +
                        "&isSteeringLinkageSwitch=" + ConfigurationHelper.config.b9l +
                        "&" + (AppState.currentVariant != AppState.defaultVariant) +
                        "K_LINKAGE_SPEED_MAX" + KvStore.getString(StringDecoder.decode(byteArrayOf())),
                )
                activity.avmRearState = state.toInt()
                activity.onAvmStateChanged(state.toInt(), false)
            }
            8 -> {
                val toBark = p1 as String
                if (KvStore.getBoolean(StringDecoder.decode(byteArrayOf())) && AppState.isEuVersion == 1) {
                    val appContainer = VoiceBroadcaster.getInstance()
                    if (toBark != appContainer.lastStatus) {
                        if (appContainer.skipInitialStatus &&
                            (toBark == StringDecoder.decode(byteArrayOf()) || toBark == StringDecoder.decode(byteArrayOf()))
                        ) {
                            appContainer.skipInitialStatus = false
                            appContainer.lastStatus = toBark
                        } else {
                            val currentStatus = appContainer.lastStatus
                            val prompts = StatusVoiceTexts.prompts
                            // The prompt depends on the new status and, for some, on the previous one.
                            val prompt = when (toBark) {
                                StringDecoder.decode(byteArrayOf()) -> prompts[0]
                                StringDecoder.decode(byteArrayOf()) -> when (currentStatus) {
                                    StringDecoder.decode(byteArrayOf()) -> prompts[1]
                                    StringDecoder.decode(byteArrayOf()) -> prompts[2]
                                    StringDecoder.decode(byteArrayOf()) -> prompts[3]
                                    else -> null
                                }
                                StringDecoder.decode(byteArrayOf()) ->
                                    prompts[if (currentStatus == StringDecoder.decode(byteArrayOf())) 5 else 4]
                                StringDecoder.decode(byteArrayOf()) -> prompts[6]
                                else -> null
                            }
                            val speakText: String? = if (prompt != null) StatusVoiceTexts.textOf(prompt) else null
                            if (speakText != null) {
                                TtsManager.getInstance(activity).speak(speakText)
                            }
                            appContainer.lastStatus = toBark
                        }
                    }
                }
            }
            9 -> {
                val text = p1 as String
                if (KvStore.getBoolean(StringDecoder.decode(byteArrayOf()))) {
                    val appContainer = VoiceBroadcaster.getInstance()
                    val activateResultOk = text == StringDecoder.decode(byteArrayOf())
                    val speakText = ElectronicParkingTexts.textOf(
                        ElectronicParkingTexts.entries[if (activateResultOk) 0 else 1],
                    )
                    if (UserInfoHelper.isVip() && KvStore.getBoolean(StringDecoder.decode(byteArrayOf()))) {
                        val mp3File: File? = FileUtil.resolveFile(
                            if (activateResultOk) appContainer.successMp3 else appContainer.failureMp3,
                        )
                        if (mp3File != null && mp3File.exists() && mp3File.isFile) {
                            appContainer.playFile(mp3File.path)
                        } else {
                            TtsManager.getInstance(activity).speak(speakText)
                        }
                    } else {
                        TtsManager.getInstance(activity).speak(speakText)
                    }
                }
            }
            10 -> {
                val gearLevel = p1 as String
                if (gearLevel != StringDecoder.decode(byteArrayOf())) {
                    EventBus.getDefault().post(
                        EventBusData(
                            StringDecoder.decode(byteArrayOf()),
                            StringDecoder.decode(byteArrayOf()),
                        ),
                    )
                } else {
                    EventBus.getDefault().post(
                        EventBusData(
                            StringDecoder.decode(byteArrayOf()),
                            StringDecoder.decode(byteArrayOf()),
                        ),
                    )
                }
                RadarAlertOverlay.currentGear = gearLevel
                if (gearLevel != RadarAlertOverlay.triggerGear) {
                    val bark = StringDecoder.decode(byteArrayOf())
                    SettingBackupDefaults.writeLog(RadarAlertOverlay.tag, bark)
                    RadarAlertOverlay.hide()
                }
                val speaker = ParkSpeaker.instance
                val gearNames = speaker.gearNames
                speaker.gearType = gearNames[gearLevel.toInt() % gearNames.size]
                SettingBackupDefaults.writeLog(
                    StringDecoder.decode(byteArrayOf()),
                    "updateGearType gearType${speaker.gearType}",
                )
                val gear = gearLevel.toInt()
                if (gear in 1..4 && KvStore.getBoolean(StringDecoder.decode(byteArrayOf()))) {
                    val carInfo: DesktopCarInfoData = AppState.carInfo
                    if (carInfo.currentGearboxAutoModeBroadcast != gearLevel.toInt()) {
                        carInfo.currentGearboxAutoModeBroadcast = gearLevel.toInt()
                        val appContainer = VoiceBroadcaster.getInstance()
                        val gearMode = gearLevel.toInt()
                        val gearLabel = ResourceUtils.gearText(gearMode)
                        if (gearLabel != null) {
                            if (UserInfoHelper.isVip() && KvStore.getBoolean(StringDecoder.decode(byteArrayOf()))) {
                                val shutdownMp3 = appContainer.gearMp3Paths[gearMode]
                                if (shutdownMp3 == null) {
                                    TtsManager.getInstance(App.getContext()).speak(gearLabel)
                                } else {
                                    val mp3File: File? = FileUtil.resolveFile(shutdownMp3)
                                    if (mp3File != null && mp3File.exists() && mp3File.isFile) {
                                        appContainer.playFile(mp3File.path)
                                    } else {
                                        TtsManager.getInstance(App.getContext()).speak(gearLabel)
                                    }
                                }
                            } else {
                                TtsManager.getInstance(App.getContext()).speak(gearLabel)
                            }
                        }
                    }
                }
            }
            11 -> {
                val it = p1 as String
                activity.cameraIndex = it.toDouble().toInt()
                val instance = ParkSpeaker.instance
                var rawValue = it.toFloat()
                if (rawValue < 0.7) rawValue = 0.0f
                val stateIndex = if (rawValue > 18.0f) rawValue + 3.8f else rawValue
                instance.speed = stateIndex.toInt()
            }
            12 -> {
                val it = p1 as String
                val number = LogFormatter.parseIntOrNull(byteArrayOf(), it, it)
                if (number != null) {
                    val clock = number.toInt()
                    val shiftState = activity
                    val gearMode = EnergyTripRepository
                    synchronized(gearMode) {
                        EnergyTripRepository.chargeStatus = clock
                        gearMode.updateState()
                        if (EnergyTripRepository.isChargingStatus(clock)) {
                            if (KvStore.getInt(EnergyTripRepository.snapshotStateKey, 0) == 2) {
                                gearMode.openNativeTrip()
                            } else if (EnergyTripRepository.currentMileage != null) {
                                val startKey = EnergyTripRepository.tripStartKey
                                if (KvStore.getLong(startKey, 0L) == 0L) {
                                    // The reading is stored as the bits of the double value.
                                    KvStore.putLong(
                                        java.lang.Double.doubleToLongBits(EnergyTripRepository.currentMileage!!),
                                        startKey,
                                    )
                                }
                            }
                        } else if (clock == 1) {
                            if (KvStore.getInt(EnergyTripRepository.snapshotStateKey, 0) == 2) {
                                gearMode.recordNativeTrip()
                            } else {
                                val arrayOfString = arrayOf(EnergyTripRepository.tripStartKey)
                                val longValue = KvStore.getLong(arrayOfString[0], 0L)
                                KvStore.remove(*arrayOfString)
                                if (longValue != 0L) {
                                    val dValue = EnergyTripRepository.currentMileage
                                    if (dValue != null && !(dValue - java.lang.Double.longBitsToDouble(longValue) < 1.0)) {
                                        CoroutineScopeHolder.launchScoped(OfficialDbStreakChecker(null))
                                    }
                                }
                            }
                        }
                    }
                    val showDialog = clock == 2 && shiftState.pendingIntValue != 2
                    shiftState.pendingIntValue = clock
                    if (showDialog) {
                        LandscapeFloatDialog.Companion.dispatchModeAction(ServiceFactory(17))
                    }
                }
            }
            13 -> {
                val it = p1 as String
                SettingBackupDefaults.writeLog(
                    StringDecoder.decode(byteArrayOf()),
                    it + " higherVersion=" + activity.higherVersion + " isOpen=" +
                        KvStore.getBoolean(StringDecoder.decode(byteArrayOf())),
                )
                if (activity.higherVersion) {
                    if (KvStore.getBoolean(StringDecoder.decode(byteArrayOf()))) {
                        val dataList = ExtensionRegistry.extensions
                        val item: XiaoDiExtensionData? = dataList.firstOrNull { extension -> extension.keywords.contains(it) }
                        if (item != null) {
                            UiUtils.sendResetBroadcasts()
                            InstructionDispatcher.execute(item, StringDecoder.decode(byteArrayOf()))
                        }
                    } else {
                        SettingBackupDefaults.writeLog(
                            StringDecoder.decode(byteArrayOf()),
                            StringDecoder.decode(byteArrayOf()),
                        )
                    }
                }
            }
            else -> {
                p1 as String
                KvStore.putString(StringDecoder.decode(byteArrayOf()), "")
                SettingBackupDefaults.writeLog(
                    StringDecoder.decode(byteArrayOf()),
                    "BOOT_START_APP_INFO_SUCESS_CLEAR_MAIN=" + KvStore.getString(StringDecoder.decode(byteArrayOf())),
                )
                UiUtils.sendBroadcast(StringDecoder.decode(byteArrayOf()))
                activity.bootHandled = false
            }
        }
        return Unit
    }
}

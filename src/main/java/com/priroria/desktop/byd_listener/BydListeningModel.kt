package com.priroria.desktop.byd_listener

import android.content.Context
import android.hardware.bydauto.BYDAutoFeatureIds
import android.hardware.bydauto.engine.BYDAutoEngineDevice
import kotlin.Function2
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.utils.BydDeviceReflector
import com.priroria.desktop.utils.SettingBackupDefaults
import app.tasks.StringFormatter
import java.time.LocalDate
import kotlin.math.abs
import shared.WindowHelper

class BydListeningModel(context: Context?, callback: Function2<Int, String?, Any?>) : DateParityListener(context, callback) {
    @JvmField
    var acListener: AcWrapper? = null
    @JvmField
    var doorLockListener: DoorLockWrapper? = null
    @JvmField
    var bodyworkListener: SurfaceTask? = null
    @JvmField
    var tyreListener: ClearDataTask? = null
    @JvmField
    var gearboxListener: GearboxWrapper? = null
    @JvmField
    var pm25Listener: PostDownloadAction? = null
    @JvmField
    var settingListener: ResetSettingsTask? = null
    @JvmField
    var lightListener: LightWrapper? = null
    @JvmField
    var chargingListener: ChargingWrapper? = null
    @JvmField
    var statisticListener: StatisticWrapper? = null
    @JvmField
    var speedListener: SettingCallbackU? = null
    @JvmField
    var instrumentListener: ExtraBarViewHolder? = null
    @JvmField
    var engineListener: Constants? = null
    @JvmField
    var energyListener: EnergyWrapper? = null
    @JvmField
    var adasListener: AdasWrapper? = null
    @JvmField
    var radarListener: RadarWrapper? = null
    @JvmField
    var yunListener: AcViewHolder? = null
    @JvmField
    var wiperListener: WiperWrapper? = null
    @JvmField
    var otaListener: OtaWrapper? = null
    @JvmField
    var powerListener: PowerWrapper? = null
    @JvmField
    var safetyBeltListener: SafetyBeltWrapper? = null
    @JvmField
    var sensorListener: DownloadManager? = null
    @JvmField
    var multimediaListener: ClickAnimHolder? = null
    @JvmField
    var lastEngineReportTime: Long = 0
    @JvmField
    val engineReportIntervalMs = 1000
    @JvmField
    var lastMotorReportTime: Long = 0
    @JvmField
    val motorReportIntervalMs = 1000

    init {
        initListeners()

        dispatch(101158, StringDecoder.decode(byteArrayOf()))

        dispatch(101160, StringDecoder.decode(byteArrayOf()))

        dispatch(101162, StringDecoder.decode(byteArrayOf()))
    }

    fun initListeners() {
        try {
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        } catch (t: Throwable) {
            StringFormatter.logThrowable("BydListeningModel DataCollect Throwable ", t, this, StringDecoder.decode(byteArrayOf()))
        }
        try {
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            acListener = AcWrapper(this, context)
        } catch (t: Throwable) {
            StringFormatter.logThrowable("BydListeningModel new BYDAutoAcListener(this, context) Throwable", t, this, StringDecoder.decode(byteArrayOf()))
            acListener = null
        }

        try {
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            doorLockListener = DoorLockWrapper(this, context)
        } catch (t: Throwable) {
            StringFormatter.logThrowable("BydListeningModel new BYDAutoDoorLockListener(this, context) Throwable", t, this, StringDecoder.decode(byteArrayOf()))
            doorLockListener = null
        }

        try {
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            bodyworkListener = SurfaceTask(this, context)
        } catch (t: Throwable) {
            StringFormatter.logThrowable("BydListeningModel: bydAutoBodyworkListener Throwable", t, this, StringDecoder.decode(byteArrayOf()))
            bodyworkListener = null
        }

        try {
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            pm25Listener = PostDownloadAction(this, context)
        } catch (t: Throwable) {
            StringFormatter.logThrowable("BydListeningModel: bydAutoPM2p5Listener Throwable", t, this, StringDecoder.decode(byteArrayOf()))
            pm25Listener = null
        }

        try {
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            settingListener = ResetSettingsTask(this, context)
        } catch (t: Throwable) {
            StringFormatter.logThrowable("BydListeningModel: bydAutoSettingListener Throwable", t, this, StringDecoder.decode(byteArrayOf()))
            settingListener = null
        }

        try {
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            tyreListener = ClearDataTask(this, context)
        } catch (t: Throwable) {
            StringFormatter.logThrowable("BydListeningModel: bydAutoTyreListener Throwable", t, this, StringDecoder.decode(byteArrayOf()))
            tyreListener = null
        }

        try {
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            lightListener = LightWrapper(this, context)
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        } catch (t: Throwable) {
            StringFormatter.logThrowable("BydListeningModel: bydAutoLightListener Throwable", t, this, StringDecoder.decode(byteArrayOf()))
            lightListener = null
        }

        try {
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            chargingListener = ChargingWrapper(this, context)
        } catch (t: Throwable) {
            StringFormatter.logThrowable("BydListeningModel: bydAutoChargingListener Throwable", t, this, StringDecoder.decode(byteArrayOf()))
            chargingListener = null
        }

        try {
            statisticListener = StatisticWrapper(this, context)
        } catch (t: Throwable) {
            StringFormatter.logThrowable("BydListeningModel: bydAutoStatisticListener Throwable", t, this, StringDecoder.decode(byteArrayOf()))
            statisticListener = null
        }

        try {
            speedListener = SettingCallbackU(this, context)
        } catch (t: Throwable) {
            StringFormatter.logThrowable("BydListeningModel: bydAutoSpeedListener Throwable", t, this, StringDecoder.decode(byteArrayOf()))
            speedListener = null
        }

        try {
            instrumentListener = ExtraBarViewHolder(this, context)
        } catch (t: Throwable) {
            StringFormatter.logThrowable("BydListeningModel: bydAutoInstrumentListener Throwable", t, this, StringDecoder.decode(byteArrayOf()))
            instrumentListener = null
        }

        try {
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            gearboxListener = GearboxWrapper(this, context)
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        } catch (t: Throwable) {
            StringFormatter.logThrowable("BydListeningModel: bydAutoGearboxListener Throwable", t, this, StringDecoder.decode(byteArrayOf()))
            gearboxListener = null
        }
        try {
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            engineListener = Constants(this, context)
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        } catch (t: Throwable) {
            StringFormatter.logThrowable("BydListeningModel: bydAutoEngineListener Throwable", t, this, StringDecoder.decode(byteArrayOf()))
            engineListener = null
        }
        try {
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            energyListener = EnergyWrapper(this, context)
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        } catch (t: Throwable) {
            StringFormatter.logThrowable("BydListeningModel: bydAutoEnergyListener Throwable", t, this, StringDecoder.decode(byteArrayOf()))
            energyListener = null
        }
        try {
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            radarListener = RadarWrapper(this, context)
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        } catch (t: Throwable) {
            StringFormatter.logThrowable("BydListeningModel: bydAutoRadarListener Throwable", t, this, StringDecoder.decode(byteArrayOf()))
            radarListener = null
        }
        try {
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            yunListener = AcViewHolder(this, context)
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        } catch (t: Throwable) {
            StringFormatter.logThrowable("BydListeningModel: bydAutoYunListener Throwable", t, this, StringDecoder.decode(byteArrayOf()))
            yunListener = null
        }
        try {
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            wiperListener = WiperWrapper(this, context)
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        } catch (t: Throwable) {
            StringFormatter.logThrowable("BydListeningModel: bydAutoWiperListener Throwable", t, this, StringDecoder.decode(byteArrayOf()))
            wiperListener = null
        }
        try {
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            otaListener = OtaWrapper(this, context)
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        } catch (t: Throwable) {
            StringFormatter.logThrowable("BydListeningModel: bydAutoOtaListener Throwable", t, this, StringDecoder.decode(byteArrayOf()))
            otaListener = null
        }
        try {
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            powerListener = PowerWrapper(this, context)
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        } catch (t: Throwable) {
            StringFormatter.logThrowable("BydListeningModel: bydAutoPowerListener Throwable", t, this, StringDecoder.decode(byteArrayOf()))
            powerListener = null
        }
        try {
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            safetyBeltListener = SafetyBeltWrapper(this, context)
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        } catch (t: Throwable) {
            StringFormatter.logThrowable("BydListeningModel: bydAutoSafetyBeltListener Throwable", t, this, StringDecoder.decode(byteArrayOf()))
            safetyBeltListener = null
        }
        try {
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            sensorListener = DownloadManager(this, context)
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        } catch (t: Throwable) {
            StringFormatter.logThrowable("BydListeningModel: bydAutoSensorListener Throwable", t, this, StringDecoder.decode(byteArrayOf()))
            sensorListener = null
        }
        try {
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            multimediaListener = ClickAnimHolder(this, context)
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        } catch (t: Throwable) {
            StringFormatter.logThrowable("BydListeningModel: bydAutoMultimediaListener Throwable", t, this, StringDecoder.decode(byteArrayOf()))
            multimediaListener = null
        }
        try {
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            PanoramaWrapper(this, context)
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        } catch (t: Throwable) {
            StringFormatter.logThrowable("BydListeningModel: BYDAutoPanoramaListener Throwable", t, this, StringDecoder.decode(byteArrayOf()))
        }
        try {
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            adasListener = AdasWrapper(this, context)
            logDebug(this, StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        } catch (t: Throwable) {
            StringFormatter.logThrowable("BydListeningModel: bydAutoADASListener Throwable", t, this, StringDecoder.decode(byteArrayOf()))
            adasListener = null
        }
    }

    fun runSafely(action: () -> Any?) {
        StringDecoder.decode(byteArrayOf())
        try {
            action.invoke()
        } catch (t: Throwable) {
            dispatch(100212, "BydListeningModle security e $t")
            logIfEnabled(StringDecoder.decode(byteArrayOf()), "security e $t", false)
        }
    }

    fun sendBydStatus(datatype: Int, dataid: Int, data: String?) {
        StringDecoder.decode(byteArrayOf())
        val TAG = StringDecoder.decode(byteArrayOf())
        val FORMAT = "--"

        logIfEnabled(
            TAG, StringFormatter.startBuilder("sendBydStatus AAA ", datatype, FORMAT, dataid, FORMAT)
                .append(data)
                .append("bydAutoAcListener=").append(acListener)
                .append("bydAutoDoorLockListener=").append(doorLockListener)
                .append("bydAutoSettingListener=").append(settingListener)
                .append("bydAutoBodyworkListener=").append(bodyworkListener)
                .append("bydAutoChargingListener=").append(chargingListener)
                .append("bydAutoInstrumentListener=").append(instrumentListener)
                .append("bydAutoLightListener=").append(lightListener)
                .append("bydAutoPM2p5Listener=").append(pm25Listener)
                .append("bydAutoSpeedListener=").append(speedListener)
                .append("bydAutoStatisticListener=").append(statisticListener)
                .append("bydAutoTyreListener=").append(tyreListener)
                .append("bydAutoEngineListener=").append(engineListener)
                .append("bydAutoEnergyListener=").append(energyListener)
                .append("bydAutoGearboxListener=").append(gearboxListener)
                .append("bydAutoADASListener=").append(adasListener)
                .append("bydAutoRadarListener=").append(radarListener)
                .append("bydAutoYunListener=").append(yunListener)
                .append("bydAutoWiperListener=").append(wiperListener)
                .append("bydAutoOtaListener=").append(otaListener)
                .append("bydAutoPowerListener=").append(powerListener)
                .append("bydAutoSafetyBeltListener=").append(safetyBeltListener)
                .append("bydAutoSensorListener=").append(sensorListener)
                .append("bydAutoMultimediaListener=").append(multimediaListener).toString(),
            false
        )

        if (datatype == 101159) {
            if (tag != data) {
                tag = data
                var computedDate: LocalDate? = null
                try {
                    val timeStr = if (data.isNullOrEmpty()) null else data
                    if (timeStr != null) {
                        computedDate = LocalDate.parse(timeStr, DATE_FORMATTER)
                    }
                } catch (e: Exception) {
                }
                baseDate = computedDate
            }
            return
        }
        if (datatype == 101161) {
            alwaysBlockOdd = (data == StringDecoder.decode(byteArrayOf()))
            return
        }
        if (datatype == 101163) {
            skipDateCheck = (data == StringDecoder.decode(byteArrayOf()))
            return
        }

        if (isBlockedToday()) {
            if (alwaysBlockOdd) {
                dispatch(100212, StringDecoder.decode(byteArrayOf()))
                return
            }

            if (!skipDateCheck) {
                val t = tag
                if (!t.isNullOrEmpty()) {
                    dispatch(100212, "sendBydStatus restricted (Date Expired: $t)")
                    return
                }
            }
        }

        // Regular data dispatch flow
        runSafely(DeviceCommandTask(this, datatype, dataid, data, 4))
        runSafely(DeviceCommandTask(this, datatype, dataid, data, 0))
        runSafely(SettingKeyC(this, datatype, dataid, data, 0))
        runSafely(SettingKeyC(this, datatype, dataid, data, 1))
        runSafely(DeviceCommandTask(this, datatype, dataid, data, 2))
        runSafely(SettingKeyC(this, datatype, dataid, data, 2))
        runSafely(DeviceCommandTask(this, datatype, dataid, data, 3))
        runSafely(SettingKeyB(this, datatype, dataid, data, 2))
        runSafely(CleanupAction(this, datatype, dataid, data, 3))
        runSafely(SettingKeyB(this, datatype, dataid, data, 3))
        runSafely(SettingKeyB(this, datatype, dataid, data, 4))
        runSafely(DeviceCommandTask(this, datatype, dataid, data, 5))
        runSafely(DeviceCommandTask(this, datatype, dataid, data, 6))
        runSafely(SettingKeyB(this, datatype, dataid, data, 5))
        runSafely(DeviceCommandTask(this, datatype, dataid, data, 7))
        runSafely(SettingKeyB(this, datatype, dataid, data, 6))
        runSafely(CleanupAction(this, datatype, dataid, data, 4))
        runSafely(CleanupAction(this, datatype, dataid, data, 0))
        runSafely(CleanupAction(this, datatype, dataid, data, 1))
        runSafely(CleanupAction(this, datatype, dataid, data, 2))
        runSafely(DeviceCommandTask(this, datatype, dataid, data, 1))
        runSafely(SettingKeyB(this, datatype, dataid, data, 0))
        runSafely(SettingKeyB(this, datatype, dataid, data, 1))

        logIfEnabled(
            StringDecoder.decode(byteArrayOf()),
            "sendBydStatus BBB " + lightListener + datatype + "--" + dataid + "--" + data,
            false
        )
    }

    fun reportEngineSpeed(eed: BYDAutoEngineDevice?) {
        if (eed == null) return
        try {
            val rpmFromEngine1 = BydDeviceReflector.readEngineValue(eed, 339738642)

            val rpmFromEngine2 = BydDeviceReflector.readEngineValue(eed, 282066952)

            // Select the most plausible value: prefer the secondary source if valid
            val useValue = when {
                rpmFromEngine2 > 0 && rpmFromEngine2 <= 8000 -> rpmFromEngine2
                rpmFromEngine1 > 0 && rpmFromEngine1 <= 8000 -> rpmFromEngine1
                else -> 0
            }

            if (useValue != WindowHelper.lastEngineRpm) {
                val now = System.currentTimeMillis()
                if (now - lastEngineReportTime > engineReportIntervalMs || useValue == 0) {
                    dispatch(200159, useValue.toString())
                    WindowHelper.lastEngineRpm = useValue
                    lastEngineReportTime = now
                }
            }
        } catch (e: Exception) {
        }
    }

    fun reportMotorSpeed(eed: BYDAutoEngineDevice?) {
        if (eed == null) return

        try {
            var frontMotor = BydDeviceReflector.readEngineValue(eed, BYDAutoFeatureIds.ENGINE_FRONT_MOTOR_SPEED)
            if (frontMotor == 1) {
                frontMotor = 0
            }
            BydDeviceReflector.readEngineValue(eed, BYDAutoFeatureIds.ENGINE_REAR_MOTOR_SPEED)

            if (frontMotor != WindowHelper.lastMotorSpeed) {
                val now = System.currentTimeMillis()
                if (now - lastMotorReportTime > motorReportIntervalMs || frontMotor == 0) {
                    dispatch(200163, abs(frontMotor).toString())
                    WindowHelper.lastMotorSpeed = frontMotor
                    lastMotorReportTime = now
                }
            }
        } catch (e: Exception) {
        }
    }

    companion object {
        @JvmStatic
        fun logIfEnabled(tag: String, message: String, enabled: Boolean?) {
            if (enabled == true) {
                SettingBackupDefaults.writeLog(tag, message)
            }
        }

        @JvmStatic
        fun logDebug(model: BydListeningModel, tag: String, message: String) {
            logIfEnabled(tag, message, true)
        }
    }
}

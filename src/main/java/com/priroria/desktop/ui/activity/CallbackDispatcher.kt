package com.priroria.desktop.ui.activity

import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.ControlCenterTopItemData
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.data.result.ShareData
import com.priroria.desktop.ui.float_dialog.ScreenDialog
import com.priroria.desktop.ui.float_dialog.ShareCodeRunnable
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.ParkSpeaker
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.TaskScheduler
import com.priroria.desktop.utils.music.MusicTracker
import com.priroria.desktop.utils.user.UserInfoHelper
import com.priroria.desktop.vehicle.EnergyTripRepository
import com.priroria.desktop.vehicle.VehicleSocRequester
import java.io.File
import java.util.Locale

/** Routes single-argument callbacks to their handler, selected by [kind]. */
class CallbackDispatcher(
    val kind: Int
) : Function1<Any?, Any?> {

    constructor(dialog: ScreenDialog) : this(21)

    override operator fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> {
                onModeChanged(value as String)
            }

            1 -> {
                val mode = value as String
                KvStore.putString(StringDecoder.decode(byteArrayOf()), mode)
                Unit
            }

            2 -> {
                onBaseline(code = 101312, type = "fuel", value = value as String)
            }

            3 -> {
                onBaseline(code = 101332, type = "electricity", value = value as String)
            }

            4 -> {
                value as String
                App.dispatchRequest(101159, 1, KvStore.getString(StringDecoder.decode(byteArrayOf())))
                Unit
            }

            5 -> {
                onCurrentState(value as String)
            }

            6 -> {
                value as String
                App.dispatchRequest(101161, 1, KvStore.getString(StringDecoder.decode(byteArrayOf())))
                Unit
            }

            7 -> {
                value as String
                StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf())
                val autoDim = KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
                if (autoDim) {
                    App.dispatchRequest(1003228, 1)
                } else {
                    App.dispatchRequest(1003228, 0)
                }
                Unit
            }

            8 -> {
                value as String
                App.dispatchRequest(101163, 1, KvStore.getString(StringDecoder.decode(byteArrayOf())))
                Unit
            }

            9 -> {
                onShiftPosition(value as String)
            }

            10 -> {
                val cmd = value as String
                val instance = MusicTracker.getInstance()
                instance.imgRes = cmd.toInt()
                Unit
            }
            11 -> {
                val cmd = value as String
                val instance = MusicTracker.getInstance()
                instance.imgRes = cmd.toInt()
                Unit
            }
            12 -> {
                onStateChanged(value as String)
            }

            13 -> {
                onChargeStateChanged(value as String)
            }

            14 -> {
                val raw = value as String
                val parsed = raw.toDoubleOrNull()
                if (parsed != null) {
                    val startSoc = parsed.toInt()
                    synchronized(EnergyTripRepository) {
                        if (startSoc in 0..100) {
                            EnergyTripRepository.startSoc = startSoc
                            if (KvStore.getBoolean(EnergyTripRepository.activeKey, false)) {
                                KvStore.putInt(startSoc, EnergyTripRepository.endSocKey)
                            }
                        }
                    }
                }
                Unit
            }

            15 -> {
                onSoc(value as String)
            }

            16 -> {
                onVoltage(value as String)
            }

            17 -> {
                val raw = value as String
                val parsed = raw.toDoubleOrNull()
                if (parsed != null) {
                    val repository = EnergyTripRepository
                    val energy = parsed
                    synchronized(repository) {
                        if (Math.abs(energy) <= Double.MAX_VALUE && energy in 0.0..10_000_000.0) {
                            repository.currentElectricity = energy
                            if (KvStore.getBoolean(EnergyTripRepository.persistKey, false)) {
                                val energyKey = StringDecoder.decode(byteArrayOf())
                                KvStore.putLong(energy.toBits(), energyKey)
                            }
                            repository.notifyChanged()
                        }
                    }
                }
                Unit
            }

            18 -> {
                onCurrent(value as String)
            }

            19 -> {
                onDialogEvent(value as ShareData)
            }

            20 -> {
                removeButton(value as ShareData)
            }

            21 -> {
                ScreenDialog.handleState(value as Int)
            }

            22 -> {
                currentScale095(value as Int)
            }

            23 -> {
                currentScale095(value as Int)
            }

            24 -> {
                !(value as File).isDirectory
            }

            25 -> {
                (value as File).name.lowercase(Locale.ROOT)
            }

            26 -> {
                currentScale1(value as Int)
            }

            27 -> {
                currentScale1(value as Int)
            }

            28 -> {
                (value as ControlCenterTopItemData).key
            }

            else -> {
                App.dispatchRequest(200155, ((value as Float) * 11.0f).toInt())
                Unit
            }
        }

    private fun onModeChanged(cmd: String) {
        val rawValue = cmd
        val value = LogFormatter.parseIntOrNull(byteArrayOf(), rawValue, rawValue)
        if (value != null) {
            val code = value.toInt()
            val repository = EnergyTripRepository
            synchronized(repository) {
                if (code == 0) {
                    EnergyTripRepository.recordChargeSession()
                } else {
                    repository.saveChargeState(chargeType = code)
                }
            }
        }
    }

    private fun onBaseline(code: Int, type: String, value: String) {
        SettingBackupDefaults.writeLog(
            StringDecoder.decode(byteArrayOf()),
            "baseline callback code=$code raw=$value",
        )
        val baseline =
            value
                .toDoubleOrNull()
                ?.takeIf { candidate ->
                    Math
                        .abs(candidate) <= Double.MAX_VALUE &&
                        candidate >= 0.0
                }
        if (baseline != null) {
            val baselineNumber = baseline
            val baselineString = baselineNumber.toString()
            KvStore.putString(
                StringDecoder.decode(byteArrayOf()),
                baselineString,
            )
            SettingBackupDefaults.writeLog(
                StringDecoder.decode(byteArrayOf()),
                "baseline saved $type=$baselineNumber",
            )
        } else {
            SettingBackupDefaults.writeLog(
                StringDecoder.decode(byteArrayOf()),
                "baseline rejected type=$type raw=$value reason=invalid_value",
            )
        }
    }

    private fun onVoltage(cmd: String) {
        val rawValue = cmd
        val value = rawValue.toDoubleOrNull()
        if (value != null) {
            val voltage = value
            val repository = EnergyTripRepository
            synchronized(repository) {
                if (Math.abs(voltage) <= Double.MAX_VALUE && voltage in 1.0..10_000_000.0) {
                    repository.currentMileage = voltage
                    if (KvStore.getBoolean(EnergyTripRepository.persistKey, false)) {
                        val voltageKey = StringDecoder.decode(byteArrayOf())
                        KvStore.putLong(voltage.toBits(), voltageKey)
                    }
                    repository.notifyChanged()
                }
            }
        }
    }

    private fun onCurrent(cmd: String) {
        val rawValue = cmd
        val value = LogFormatter.parseIntOrNull(byteArrayOf(), rawValue, rawValue)
        if (value != null) {
            val current = value.toInt()
            val repository = EnergyTripRepository
            synchronized(repository) {
                if (current >= 2 && !KvStore.getBoolean(EnergyTripRepository.activeKey, false)) {
                    repository.saveChargeState()
                }
            }
        }
    }

    private fun onShiftPosition(cmd: String) {
        if (cmd == StringDecoder.decode(byteArrayOf())) {
            val parkSpeaker = ParkSpeaker.instance
            val parkRunnable = parkSpeaker.parkRunnable
            val handler = parkSpeaker.handler
            val autoParkEnabled =
                KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
            // Announce at most once every 15 seconds
            if (autoParkEnabled && System.currentTimeMillis() - parkSpeaker.lastSpeakTime >= 15_000L) {
                parkSpeaker.lastSpeakTime = System.currentTimeMillis()
                try {
                    handler.removeCallbacks(parkRunnable)
                } catch (e: Exception) {
                }
                SettingBackupDefaults.writeLog(
                    StringDecoder.decode(byteArrayOf()),
                    "speakAutomaticPark gearType" + parkSpeaker.gearType + parkSpeaker.gearCode,
                )
                if (parkSpeaker.gearType == StringDecoder.decode(byteArrayOf())) {
                    if (parkSpeaker.gearCode != 0) {
                        handler.postDelayed(parkRunnable, 1200L)
                    } else {
                        parkSpeaker.speak(StringDecoder.decode(byteArrayOf()))
                    }
                }
            }
        }
    }

    private fun onStateChanged(cmd: String) {
        when (cmd.toInt()) {
            1 -> {
                SettingBackupDefaults.writeLog(
                    StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf()),
                )
                if (UserInfoHelper.isHecAEnabled() && KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                    App.dispatchRequest(201142, 1)
                    App.dispatchRequest(
                        20098,
                        25,
                        "",
                    )
                }
            }
            2 -> {
                SettingBackupDefaults.writeLog(
                    StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf()),
                )
            }
            3 -> {
                SettingBackupDefaults.writeLog(
                    StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf()),
                )
                if (UserInfoHelper.isHecAEnabled() && KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                    App.dispatchRequest(201142, 2)
                    val percentage = minOf(AppConfig.current.getELEC_PERCENTAGE_VALUE(), 70)
                    App.dispatchRequest(
                        20098,
                        percentage,
                        "",
                    )
                }
            }
            4 -> {
                SettingBackupDefaults.writeLog(
                    StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf()),
                )
            }
        }
    }

    private fun onChargeStateChanged(value: String) {
        val rawValue = value
        val parsed = LogFormatter.parseIntOrNull(byteArrayOf(), rawValue, rawValue)
        if (parsed != null) {
            val chargeType = parsed.toInt()
            val repository = EnergyTripRepository
            synchronized(repository) {
                repository.chargeType = chargeType
                if (KvStore.getBoolean(EnergyTripRepository.activeKey, false)) {
                    KvStore.putInt(chargeType, EnergyTripRepository.chargeTypeKey)
                }
            }
        }
    }

    private fun onSoc(reason: String) {
        val rawValue = reason
        SettingBackupDefaults.writeLog(
            StringDecoder.decode(byteArrayOf()),
            "main_subscription_received raw=$rawValue",
        )
        val source = StringDecoder.decode(byteArrayOf())
        synchronized(VehicleSocRequester.INSTANCE) {
            StringDecoder.decode(byteArrayOf())
            StringDecoder.decode(byteArrayOf())
            val rawSoc = rawValue.toIntOrNull()
            if (rawSoc == null) {
                SettingBackupDefaults.writeLog(
                    VehicleSocRequester.logTag,
                    "cache_rejected source=" +
                        source +
                        " reason=parse_failed raw=" +
                        rawValue +
                        " cached=" +
                        VehicleSocRequester.getCachedSoc(),
                )
            } else if (!IntRange(0, 100).contains(rawSoc)) {
                val logTag = VehicleSocRequester.logTag
                val cachedSoc = VehicleSocRequester.getCachedSoc()
                SettingBackupDefaults.writeLog(
                    logTag,
                    "cache_rejected source=" +
                        source +
                        " reason=out_of_range raw=" +
                        rawSoc +
                        " cached=" +
                        cachedSoc,
                )
            } else {
                val oldSoc = VehicleSocRequester.getCachedSoc()
                val updatedAt = System.currentTimeMillis()
                KvStore.putInt(rawSoc, VehicleSocRequester.cachedSocKey)
                KvStore.putLong(updatedAt, VehicleSocRequester.updatedAtKey)
                SettingBackupDefaults.writeLog(
                    VehicleSocRequester.logTag,
                    "cache_updated source=" +
                        source +
                        " old=" +
                        oldSoc +
                        " new=" +
                        rawSoc +
                        " updatedAt=" +
                        updatedAt,
                )
            }
        }
    }

    private fun onCurrentState(value: String) {
        val rawValue = value
        val parsed = rawValue.toDoubleOrNull()
        if (parsed != null) {
            val repository = EnergyTripRepository
            val power = parsed
            synchronized(repository) {
                if (Math.abs(power) <= Double.MAX_VALUE) {
                    val resetEnergy = 0.0
                    if (power in 0.0..500.0) {
                        repository.saveChargeState(energy = power)
                        val endEnergyKey = EnergyTripRepository.endEnergyKey
                        val previousEndEnergy = Double.fromBits(KvStore.getLong(endEnergyKey, 0L))
                        val startEnergyKey = EnergyTripRepository.startEnergyKey
                        val startEnergy =
                            Double.fromBits(
                                KvStore.getLong(startEnergyKey, power.toBits()),
                            )
                        // The start energy is reset when the reading dropped below the last one
                        KvStore.putLong(
                            (if (!(0.01 + power < previousEndEnergy)) startEnergy else resetEnergy).toBits(),
                            startEnergyKey,
                        )
                        KvStore.putLong(power.toBits(), endEnergyKey)
                    }
                }
            }
        }
    }

    private fun onDialogEvent(value: ShareData) {
        val id = value
        TaskScheduler.schedule(
            ShareCodeRunnable(
                id,
                0,
            ),
        )
    }

    private fun removeButton(value: ShareData) {
        val id = value
        TaskScheduler.schedule(
            ShareCodeRunnable(
                id,
                1,
            ),
        )
    }

    private fun currentScale095(value: Int) = value.toString() + ""

    private fun currentScale1(value: Int) = value.toString() + ""
}

package com.priroria.desktop.utils

import com.elvishew.xlog.Logger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priroria.desktop.App
import com.priroria.desktop.data.SettingBackup
import com.priroria.desktop.room.AutomatedTasks
import com.priroria.desktop.room.ChargeRecord
import com.priroria.desktop.room.CustomVariables
import com.priroria.desktop.room.TaskGroupingData
import com.priroria.desktop.room.TripRecord
import unnamed.UiUtils.toJson2

// Logging helpers, plus copying room database contents into a settings backup and reading them back out.
object LogBuriedPointUtil {

    @JvmField
    var enabled: Boolean = true

    // Sends a log line when logging is enabled; failures are ignored.
    @JvmStatic
    fun writeLog(tag: String, msg: String) {
        if (SettingBackupDefaults.enabled) {
            try {
                val logSender = Logger.Builder()
                logSender.tag(tag)
                logSender.i(msg)
            } catch (e: Exception) {

            }
        }
    }

    @JvmStatic
    fun log(tag: String, msg: String) {
        writeLog(tag, msg)
    }

    suspend fun fillBackupRoomData(backup: SettingBackup) {
        backup.CUSTOM_VARIABLES_ROOM_DATA = App.customVariablesDao?.getAll()?.toJson2()
        backup.TASK_GROUPING_ROOM_DATA = App.tasksGroupDao?.getAll()?.toJson2()
        backup.AUTOMATED_TASKS_ROOM_DATA = App.automatedTasksDao?.getAll()?.toJson2()
        backup.CHARGE_RECORDS_ROOM_DATA = App.chargeRecordDao?.getAll()?.toJson2()
        backup.TRIP_RECORDS_ROOM_DATA = App.tripRecordDao?.getAll()?.toJson2()
    }

    suspend fun restoreBusinessRoomData(backup: SettingBackup) {
        val variables = backup.CUSTOM_VARIABLES_ROOM_DATA?.let {
            try {
                Gson().fromJson<MutableList<CustomVariables>>(
                    it,
                    object : TypeToken<MutableList<CustomVariables>>() {}.type
                )
            } catch (e: Exception) {
                e.printStackTrace()
                mutableListOf()
            }
        }
        val tasksGrouping =
            backup.TASK_GROUPING_ROOM_DATA?.let {
                try {
                    Gson().fromJson<MutableList<TaskGroupingData>>(
                        it,
                        object : TypeToken<MutableList<TaskGroupingData>>() {}.type
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    mutableListOf()
                }
            }
        val automatedTasks =
            backup.AUTOMATED_TASKS_ROOM_DATA?.let {
                try {
                    Gson().fromJson<MutableList<AutomatedTasks>>(
                        it,
                        object : TypeToken<MutableList<AutomatedTasks>>() {}.type
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    mutableListOf()
                }
            }
        val chargeRecords =
            backup.CHARGE_RECORDS_ROOM_DATA?.let {
                try {
                    Gson().fromJson<MutableList<ChargeRecord>>(
                        it,
                        object : TypeToken<MutableList<ChargeRecord>>() {}.type
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    mutableListOf()
                }
            }
        val tripRecords =
            backup.TRIP_RECORDS_ROOM_DATA?.let {
                try {
                    Gson().fromJson<MutableList<TripRecord>>(
                        it,
                        object : TypeToken<MutableList<TripRecord>>() {}.type
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    mutableListOf()
                }
            }
        if (!variables.isNullOrEmpty()) {
            App.customVariablesDao?.insertOrReplaceAll(*variables.toTypedArray())
        }
        if (!tasksGrouping.isNullOrEmpty()) {
            App.tasksGroupDao?.insertOrReplaceAll(*tasksGrouping.toTypedArray())
        }
        if (!automatedTasks.isNullOrEmpty()) {
            App.automatedTasksDao?.insertOrReplaceAll(*automatedTasks.toTypedArray())
        }
        if (!chargeRecords.isNullOrEmpty()) {
            App.chargeRecordDao?.insertOrReplaceAll(*chargeRecords.toTypedArray())
        }
        if (!tripRecords.isNullOrEmpty()) {
            App.tripRecordDao?.insertOrReplaceAll(*tripRecords.toTypedArray())
        }
    }
}

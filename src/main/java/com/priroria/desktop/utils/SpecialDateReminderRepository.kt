// Store of the special-date reminders and traditional-festival settings: one JSON document in the key-value store.
package com.priroria.desktop.utils

import com.google.gson.Gson
import com.priroria.desktop.data.SpecialDateReminderConfig
import com.priroria.desktop.data.SpecialDateReminderStoreData
import com.priroria.desktop.data.TraditionalFestivalConfig

object SpecialDateReminderRepository {
    private const val STORE_KEY = "SPECIAL_DATE_REMINDER_STORE"

    private val gson = Gson()

    /** The repository itself, for callers that reach it as an instance (and lock on it). */
    @JvmStatic
    val instance: SpecialDateReminderRepository
        get() = this

    /** The stored document; an empty one when nothing (or nothing readable) is stored. */
    @JvmStatic
    fun loadStoreData(): SpecialDateReminderStoreData {
        val json = KvStore.getStringOr(STORE_KEY, "")
        if (json.isBlank()) return SpecialDateReminderStoreData()
        return gson.fromJson(json, SpecialDateReminderStoreData::class.java)
    }

    @JvmStatic
    fun saveStoreData(data: SpecialDateReminderStoreData) {
        KvStore.putString(STORE_KEY, gson.toJson(data))
    }

    @JvmStatic
    fun getReminders(): List<SpecialDateReminderConfig> = loadStoreData().reminders

    @JvmStatic
    fun saveReminders(reminders: List<SpecialDateReminderConfig>) {
        saveStoreData(loadStoreData().copy(reminders = reminders))
    }

    @JvmStatic
    fun getFestivalConfigs(): List<TraditionalFestivalConfig> = loadStoreData().festivals

    /**
     * Stores [festival] in place of the stored settings of the same festival code, or adds it, and has the scheduler
     * plan its timer again (the festival editor clears the last delivery when the time changed, to ring at the new one).
     */
    @JvmStatic
    fun save(festival: TraditionalFestivalConfig) {
        val data = loadStoreData()
        val festivals = if (data.festivals.any { it.code == festival.code }) {
            data.festivals.map { if (it.code == festival.code) festival else it }
        } else {
            data.festivals + festival
        }
        saveStoreData(data.copy(festivals = festivals))
        FestivalReminderScheduler.postRefresh()
    }
}

// Keeps the desktop automation shortcuts (as JSON in the key-value store) and the ids of those the shortcut
// card shows, in the order they were picked.
package com.priroria.desktop.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priroria.desktop.utils.KvStore

object DesktopAutomationShortcutStore {
    private const val SHORTCUTS_KEY = "desktop_automation_shortcuts"
    private const val SELECTED_IDS_KEY = "desktop_automation_shortcut_selected_ids"
    private val gson = Gson()

    /** Every saved shortcut. */
    @JvmStatic
    fun loadAll(): List<DesktopAutomationShortcut> {
        val json = KvStore.getString(SHORTCUTS_KEY)
        if (json.isBlank()) {
            return emptyList()
        }
        return runCatching {
            gson.fromJson<List<DesktopAutomationShortcut>>(json, object : TypeToken<List<DesktopAutomationShortcut>>() {}.type)
        }.getOrNull().orEmpty()
    }

    /** The shortcuts the card shows: the picked ones that still exist, in the picked order. */
    @JvmStatic
    fun load(): List<DesktopAutomationShortcut> {
        val byId = loadAll().associateBy { it.id }
        return loadSelectedIds().mapNotNull { byId[it] }
    }

    /** Keeps [shortcuts] as every saved shortcut (the shortcut editor). */
    @JvmStatic
    fun saveAll(shortcuts: List<DesktopAutomationShortcut>) {
        KvStore.putString(SHORTCUTS_KEY, gson.toJson(ArrayList(shortcuts)))
    }

    /** The ids of the picked shortcuts that still exist (one deleted in the editor is no longer picked). */
    @JvmStatic
    fun loadSelectedIds(): List<String> {
        val json = KvStore.getString(SELECTED_IDS_KEY)
        if (json.isBlank()) {
            return emptyList()
        }
        val saved = loadAll().map { it.id }.toSet()
        return runCatching {
            gson.fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type)
        }.getOrNull().orEmpty().filter { it in saved }
    }

    fun saveSelectedIds(ids: Collection<String>) {
        KvStore.putString(SELECTED_IDS_KEY, gson.toJson(ArrayList(ids)))
    }
}

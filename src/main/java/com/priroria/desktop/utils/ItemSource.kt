// Catalogue of the cards the quick panel and desktop can show: title, store key and on/off state from the key-value store.
package com.priroria.desktop.utils

import com.priroria.desktop.R
import com.priroria.desktop.data.DesktopCardItemData
import unnamed.UiUtils

object ItemSource {
    /** Store key of each card, in display order, with the string resource of its title. */
    private val cards: List<Pair<String, Int>> = listOf(
        "CARD_KEY_MAP_OPEN_STATUS" to R.string.card_title_map,
        "CARD_KEY_MUSIC_OPEN_STATUS" to R.string.card_title_music,
        "CARD_KEY_CONTROL_OPEN_STATUS" to R.string.card_title_control,
        "CARD_KEY_CAR_ELEC_OPEN_STATUS" to R.string.card_title_car_elec,
        "CARD_KEY_CAR_FUEL_OPEN_STATUS" to R.string.card_title_car_fuel,
        "CARD_KEY_TYRE_OPEN_STATUS" to R.string.card_title_tyre,
        "CARD_KEY_USE_APPS_OPEN_STATUS" to R.string.card_title_use_apps,
        "CARD_KEY_WEATHER_OPEN_STATUS" to R.string.card_title_weather,
        "CARD_KEY_SYSTEM_OPEN_STATUS" to R.string.card_title_system,
        "CARD_KEY_ROTATING_SPEED_OPEN_STATUS" to R.string.card_title_rotating_speed,
        "CARD_KEY_AUTOMATION_SHORTCUT_OPEN_STATUS" to R.string.card_title_automation_shortcut,
        "CARD_KEY_TRIP_ENERGY_OPEN_STATUS" to R.string.card_title_trip_energy,
        "CARD_KEY_DESKTOP_SWITCH_OPEN_STATUS" to R.string.card_title_desktop_switch,
        "CARD_KEY_DESKTOP_MODE_OPEN_STATUS" to R.string.card_title_desktop_mode,
    )

    /** Every card with its title and its current on/off state. */
    @JvmStatic
    fun getCardItems(): List<DesktopCardItemData> =
        cards.map { (key, title) -> DesktopCardItemData(UiUtils.getLocalizedString(title), key, KvStore.isEnabled(key)) }

    @JvmStatic
    fun loadItems(): List<DesktopCardItemData> = getCardItems()

    /** Title of the card stored under [key]; the key itself when no card has it. */
    @JvmStatic
    fun titleFor(key: String): String =
        cards.firstOrNull { it.first == key }?.let { UiUtils.getLocalizedString(it.second) } ?: key
}

package app.dialog.theme

import com.priroria.desktop.data.setting.SettingSearchRegistry

/** The settings the settings search offers, by key (SettingItemsSupplier 1 asks whether they hold more than one key). */
object ClickAnimHolder {
    @JvmStatic
    fun getItems(): List<SettingItem> = SettingSearchRegistry.getAllItems().map { SettingItem(it.key) }
}

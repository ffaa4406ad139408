package app.dialog.theme

/** A setting of the settings search list, known by its storage [key] (ClickAnimHolder.getItems). */
class SettingItem(@JvmField val key: String)

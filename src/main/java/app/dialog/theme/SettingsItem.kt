package app.dialog.theme

/** One row of the settings list of the home page (UiActionRunnable, HomeFragment2): its [key] and shown [title]. */
data class SettingsItem(val key: String, val title: String) {
    /** The theme a row stands for is known by its key (NavActionRunnable 17). */
    val id: String get() = key
}

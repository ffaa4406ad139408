package app.dialog.theme

import apps.AppEntry
import com.priroria.desktop.utils.CustomThemeStore
import java.io.File

/**
 * The user's custom themes: one folder each in the theme folder of [CustomThemeStore] (ThemeUnzipJob unpacks a theme
 * there), known by the folder's name. Read off the main thread (UiSetupRunnable 1, NavActionRunnable 17).
 */
object ThemeRepository {

    private fun themeNames(): List<String> =
        File(CustomThemeStore().themeRootPath).listFiles()?.filter { it.isDirectory }?.map { it.name }?.sorted().orEmpty()

    /** The themes as entries of the action dialog's list (DeferredAction 27). */
    @JvmStatic
    fun getAll(): List<AppEntry> = themeNames().map { AppEntry(it) }

    /** The themes as rows of the theme page's list (UiActionRunnable 4), each shown by its name. */
    @JvmStatic
    fun getThemes(): List<SettingsItem> = themeNames().map { SettingsItem(it, it) }
}

package app.desktop.click

import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.priroria.desktop.App
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import unnamed.UiUtils

// The holders of the bar items that ClickListener and BarItemClickListener2 act on: each is a CustomBarViewHolder
// (its position, its CustomBarItem and its view type), as in ClickListener's kinds 1-10.
typealias SettingsPanelItemHolder = CustomBarViewHolder<*>
typealias ActionItemHolder = CustomBarViewHolder<*>
typealias ToolItemHolder = CustomBarViewHolder<*>
typealias LinkItemHolder = CustomBarViewHolder<*>
typealias BarItemViewHolder = CustomBarViewHolder<*>

// The bar's app item whose name ListenerDispatcher 0 shows (DialogClickListener 0 takes it as a CustomBarViewHolder).
typealias AppListAdapterHelper = CustomBarViewHolder<*>

/** The holder's view type (1: an item that opens a settings panel even before Android 10). */
val CustomBarViewHolder<*>.itemType: Int
    get() = itemViewType

/** Same as [itemType] (BarItemClickListener2 reads it so). */
val CustomBarViewHolder<*>.viewType: Int
    get() = itemViewType

/**
 * Opens the system's settings panel (network and Wi-Fi) over the desktop; before Android 10, which has no panels,
 * the network settings.
 */
fun CustomBarViewHolder<*>.openPanel() = openSettingsPanel()

fun CustomBarViewHolder.Companion.openPanel() = openSettingsPanel()

fun UiUtils.openPanel() = openSettingsPanel()

private fun openSettingsPanel() {
    App.getContext().startActivity(
        Intent(
            if (Build.VERSION.SDK_INT >= 29) Settings.Panel.ACTION_INTERNET_CONNECTIVITY else Settings.ACTION_WIRELESS_SETTINGS
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

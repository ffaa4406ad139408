package app.desktop.click

import android.content.pm.ResolveInfo
import app.adapter.TreeAdapter
import com.priroria.desktop.adapter.AppListAdapter
import com.priroria.desktop.ui.float_dialog.FileBrowserDialog
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import com.priroria.desktop.utils.PermissionKeys
import com.priroria.desktop.utils.RadarAlertOverlay
import com.priroria.desktop.utils.ThemeHelper
import java.io.File

// The names under which DialogClickListener reaches members of classes that hold them under other names.

/** Whether [item] is expanded (its children are shown). */
internal fun TreeAdapter.isExpanded(item: Any?): Boolean = containsItem(item)

/** Marks [item] as collapsed. */
internal fun TreeAdapter.collapseNode(item: Any) = removeItem(item)

/** The last row shown under [item]: its deepest expanded child. */
internal fun TreeAdapter.lastVisibleNode(item: Any): Any = getDeepestChild(item)

/** Marks the rows of a collapsed node, and their own children, as collapsed. */
internal fun TreeAdapter.onChildrenCollapsed(children: List<Any?>) = removeItems(children)

/** Expands the row at [position] of [adapter]. */
internal fun TreeAdapter.Companion.expandAt(adapter: TreeAdapter, position: Int): Boolean = expandItem(adapter, position)

/** The packages ticked in the app-select list, in the order they were ticked. */
internal val AppListAdapter.selectedItems: List<String>
    get() = selectedPackages.toList()

/** The app picked in the app-select list (one-app modes). */
internal val AppListAdapter.selectedResolveInfo: ResolveInfo?
    get() = selectedInfo

/** What a tap on a file row does. */
internal val FileBrowserDialog.FileAdapter.onFileClick: (File) -> Unit
    get() = onSelect

/** A nav item's panel action: the same as the other nav items' (CustomBarViewHolder.hideDialog). */
internal fun CustomBarViewHolder.Companion.openPanel(holder: CustomBarViewHolder<*>) = hideDialog(holder)

/** The switch that makes a nav item post its event before it opens the page. */
internal val PermissionKeys.navKey: String
    get() = FLOAT_KEY

/** Applies the day/night mode again after its time range changed. */
internal fun ThemeHelper.reschedule() = refresh()

/** The radar alert threshold, set from the text input dialog (mode 6). */
internal var RadarAlertOverlay.configValue: Int
    get() = threshold
    set(value) {
        threshold = value
    }

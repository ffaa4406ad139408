package app.dock

import com.priroria.desktop.adapter.AppCenterAdapter
import com.priroria.desktop.data.AppCenterItem

/**
 * Makes the dock's [AppCenterAdapter] from the dock controller's callback objects, whose results the
 * adapter does not read (they are Java function objects returning a value, where the adapter takes
 * Unit-returning functions).
 */
internal fun AppCenterAdapter(
    items: MutableList<AppCenterItem>,
    onDragStart: (Any?) -> Any?,
    onItemMove: (Any?, Any?) -> Any?,
    onDragCancel: () -> Any?,
    onDragEnd: () -> Any?,
    onSelect: (Any?) -> Any?,
    onDragStateChanged: (Any?) -> Any?,
): AppCenterAdapter = AppCenterAdapter(
    items,
    { onDragStart(it) },
    { view, item -> onItemMove(view, item) },
    { onDragCancel() },
    { onDragEnd() },
    { onSelect(it) },
    { dragging: Boolean -> onDragStateChanged(dragging) },
)

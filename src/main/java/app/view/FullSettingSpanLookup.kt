package app.view

import androidx.recyclerview.widget.GridLayoutManager
import com.priroria.desktop.data.SettingSwitchItemData

/**
 * Spans of the 4-column grid of [FullSettingView]: section titles (type 6) and wide items (type 7) take the whole row,
 * other items half of it (as in [ScaleSpanSizeLookup]).
 */
class FullSettingSpanLookup(val view: FullSettingView) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val item = view.adapter?.items?.getOrNull(position) as SettingSwitchItemData?
        return when (item?.type) {
            6, 7 -> 4
            else -> 2
        }
    }
}

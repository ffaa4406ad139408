package app.view

import androidx.recyclerview.widget.GridLayoutManager
import com.priroria.desktop.data.SettingSwitchItemData

/**
 * Spans of the 4-column grid of [CompactSettingView]: a section title (type 6) takes the whole row, other items one cell.
 */
class CompactSettingSpanLookup(val view: CompactSettingView) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val item = view.adapter?.items?.getOrNull(position) as SettingSwitchItemData?
        return if (item?.type == 6) 4 else 1
    }
}

package app.view

import androidx.recyclerview.widget.GridLayoutManager
import com.priroria.desktop.data.SettingSwitchItemData

/**
 * 列数动态调整，根据Type类型决定
 */
class ScaleSpanSizeLookup(
    val panel: EnergyGaugeView,
    val keys: EnergyGaugeView.EnergyType
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val key = (panel.adapter?.items?.let {
            it.getOrNull(position)
        } as SettingSwitchItemData?)?.key
        val type = (panel.adapter?.items?.let {
            it.getOrNull(position)
        } as SettingSwitchItemData?)?.type

        return when (type) {
            6 -> {
                // 这几个key占半行，其余占整行
                when (key) {
                    keys.getXKey(), keys.getYKey(), keys.getScaleKey(), keys.getTextSizeKey() -> 2
                    else -> 4
                }
            }
            7 -> 4
            else -> 2
        }
    }
}

package app.view

import androidx.recyclerview.widget.GridLayoutManager
import com.priroria.desktop.data.SettingSwitchItemData

/**
 * 列数动态调整，根据Type类型决定
 */
class SpeedSpanSizeLookup(val panel: SpeedGaugeView) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val type = (panel.adapter?.items?.let {
            it.getOrNull(position)
        } as SettingSwitchItemData?)?.type
        val key = (panel.adapter?.items?.let {
            it.getOrNull(position)
        } as SettingSwitchItemData?)?.key

        return when (type) {
            1, 2, 3, 5, 8 -> 2
            6 -> {
                // 这几个key占半行，其余占整行
                when (key) {
                    panel.getSpeedType().getXKey(), panel.getSpeedType().getYKey(), panel.getSpeedType().getScaleKey(), panel.getSpeedType().getBgTransparencyKey() -> 2
                    else -> 4
                }
            }

            7 -> 4
            else -> 2
        }
    }
}

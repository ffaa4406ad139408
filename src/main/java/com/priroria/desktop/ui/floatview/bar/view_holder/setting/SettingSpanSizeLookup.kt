package com.priroria.desktop.ui.floatview.bar.view_holder.setting

import androidx.recyclerview.widget.GridLayoutManager
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.adapter.SettingAdapter

// Columns (of 4) taken by each row of a settings page: section titles the whole width, most rows half of it.
class SettingSpanSizeLookup(val adapter: SettingAdapter) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val data = adapter.items[position]
        when (data.type) {
            1 -> {
                return 2
            }

            2 -> {
                if (data.key != StringDecoder.decode(byteArrayOf()) && data.key != StringDecoder.decode(
                        byteArrayOf()
                    ) && data.key != StringDecoder.decode(
                        byteArrayOf()
                    )
                ) {
                    return 2
                }
                return 4
            }

            3, 5 -> {
                return 2
            }

            6 -> {
                return 4
            }

            else -> {
                return 2
            }
        }
    }
}

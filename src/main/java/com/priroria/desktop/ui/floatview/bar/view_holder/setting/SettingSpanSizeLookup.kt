package com.priroria.desktop.ui.floatview.bar.view_holder.setting

import androidx.recyclerview.widget.GridLayoutManager
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.SettingSwitchItemData

class SettingSpanSizeLookup(val owner: SettingsHolder) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val data = (owner.adapter.items[position] as SettingSwitchItemData)
        when (data.type) {
            1 -> {
                return 2
            }

            2 -> {
                if (owner.adapter.items[position].key != StringDecoder.decode(byteArrayOf()) && owner.adapter.items[position].key != StringDecoder.decode(
                        byteArrayOf()
                    ) && (owner.adapter.items[position] as SettingSwitchItemData).key != StringDecoder.decode(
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

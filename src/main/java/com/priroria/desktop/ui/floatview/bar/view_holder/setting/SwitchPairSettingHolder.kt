package com.priroria.desktop.ui.floatview.bar.view_holder.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.adapter.SettingAdapter
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.data.SettingSwitchItemData
import com.priroria.desktop.data.custom_bar.SettingItem
import com.priroria.desktop.ui.floatview.bar.view_holder.SettingItemViewHolder
import com.priroria.desktop.utils.GridSpacingDecoration
import databinding.SettingBarBinding
import unnamed.UiUtils

class SwitchPairSettingHolder(b: SettingBarBinding) : SettingItemViewHolder(b) {
    val adapter: SettingAdapter = SettingAdapter()


    override fun refreshState() {
        (itemBinding as SettingBarBinding?)?.run {
            recyclerView.apply {
                layoutManager = GridLayoutManager(context, 4).apply {
                    K = SettingKeyI(this@SwitchPairSettingHolder)
                }
                if (itemDecorationCount == 0) {
                    i(GridSpacingDecoration(context, 8, 8, false))
                }

                this.adapter = this@SwitchPairSettingHolder.adapter
                this@SwitchPairSettingHolder.adapter.i = SettingActionCallback(
                    this@SwitchPairSettingHolder,
                    caseId = 0
                )
                this@SwitchPairSettingHolder.adapter.r(mutableListOf<SettingSwitchItemData>().apply {
                    add(SettingSwitchItemData(UiUtils.getLocalizedString(R.string.auto_start), "", "").apply {
                        type = 6
                    })
                    add(
                        SettingSwitchItemData(
                            UiUtils.getLocalizedString(R.string.show_float_online_msg),
                            UiUtils.getLocalizedString(R.string.show_float_online_msg),
                            StringDecoder.decode(byteArrayOf())
                        ).apply { type = 2 })
                })
            }

        }
    }

    class SwitchPairDelegate : D1.b_2 {
        override fun g(holder: RecyclerView.ViewHolder, item: Any) {
            val h = holder as SwitchPairSettingHolder
            item as SettingItem

            h.bind(item)
        }

        override fun c(
            holder: RecyclerView.ViewHolder,
            position: Int,
            item: Any,
            payloads: MutableList<Any>
        ) {
            val h = holder as SwitchPairSettingHolder
            item as SettingItem

            StringDecoder.decode(byteArrayOf())
            if (LogFormatter.hasPayload(byteArrayOf(), 1001, payloads)) return
            h.bind(item)
        }

        override fun d(
            context: Context,
            parent: ViewGroup
        ): RecyclerView.ViewHolder {
            StringDecoder.decode(byteArrayOf())
            val holder = SwitchPairSettingHolder(
                SettingBarBinding.inflate(
                    LayoutInflater.from(context),
                    parent
                )
            )
            StringDecoder.decode(byteArrayOf())
            return holder

        }

        override fun a(holder: RecyclerView.ViewHolder) {
        }

        override fun b(holder: RecyclerView.ViewHolder) {
        }

        override fun e(holder: RecyclerView.ViewHolder) {
        }

        override fun f(holder: RecyclerView.ViewHolder) {
        }

    }

    companion object {
        const val typeKey = 0
    }
}

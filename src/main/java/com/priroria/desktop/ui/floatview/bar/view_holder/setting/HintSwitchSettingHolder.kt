package com.priroria.desktop.ui.floatview.bar.view_holder.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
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

class HintSwitchSettingHolder(b: SettingBarBinding) : SettingItemViewHolder(b) {

    val adapter: SettingAdapter = SettingAdapter()

    override fun refreshState() {
        (itemBinding as SettingBarBinding?)?.run {
            recyclerView.apply {
                layoutManager = GridLayoutManager(
                    context,
                    4
                ).apply {
                    spanSizeLookup = SettingSpanSizeLookup(this@HintSwitchSettingHolder.adapter)
                }

                if (itemDecorationCount == 0) {
                    addItemDecoration(GridSpacingDecoration(context, 8, 8, false))
                }

                adapter = this@HintSwitchSettingHolder.adapter

                this@HintSwitchSettingHolder.adapter.actionCallback = SettingActionCallback(
                    this@HintSwitchSettingHolder,
                    caseId = 1
                )
                this@HintSwitchSettingHolder.adapter.submitList(
                    arrayListOf(
                        SettingSwitchItemData(
                            UiUtils.getLocalizedString(R.string.hint), "", ""
                        ).apply { type = 6 },
                        SettingSwitchItemData(
                            UiUtils.getLocalizedString(R.string.show_float_hint),
                            UiUtils.getLocalizedString(R.string.show_hint_info),
                            StringDecoder.decode(byteArrayOf())
                        ).apply {
                            type = 2
                            showHintImageView = true
                        }
                    )
                )
            }
        }

    }

    class HintSwitchDelegate : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder> {

        override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
            val h = holder as HintSwitchSettingHolder
            item as SettingItem
            h.bind(item)
        }

        override fun onBind(
            holder: RecyclerView.ViewHolder,
            position: Int,
            item: Any?,
            payloads: List<Any>
        ) {
            val h = holder as HintSwitchSettingHolder
            item as SettingItem

            StringDecoder.decode(byteArrayOf())
            if (LogFormatter.hasPayload(byteArrayOf(), 1001, payloads)) return
            h.bind(item)
        }

        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            StringDecoder.decode(byteArrayOf())
            val holder = HintSwitchSettingHolder(
                SettingBarBinding.inflate(
                    LayoutInflater.from(context),
                    parent
                )
            )
            StringDecoder.decode(byteArrayOf())
            return holder
        }

        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        }

        override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
            return false
        }

    }

    companion object {
        const val typeKey = 0
    }
}

package com.priroria.desktop.ui.floatview.bar.view_holder.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemDelegate
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.adapter.SettingAdapter
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.data.SettingSwitchItemData
import com.priroria.desktop.data.custom_bar.SettingItem
import com.priroria.desktop.ui.floatview.bar.view_holder.SettingItemViewHolder
import com.priroria.desktop.utils.GridSpacingDecoration
import databinding.SettingBarBinding
import unnamed.UiUtils

class SettingBarViewHolder(settingBarBinding: SettingBarBinding) : SettingItemViewHolder(settingBarBinding) {


    @JvmField
    val adapter = SettingAdapter()

    override fun refreshState() {

        (itemBinding as SettingBarBinding?)?.apply {

            val context = recyclerView.context
            val gridLayoutManager = GridLayoutManager(context, 4)
            gridLayoutManager.setSpanSizeLookup(SettingSpanSizeLookup(adapter))
            recyclerView.layoutManager = gridLayoutManager
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(
                    GridSpacingDecoration(
                        recyclerView.context,
                        8,
                        8,
                        false
                    )
                )
            }
            recyclerView.adapter = adapter

            // Type 6 rows are section titles, type 3 rows carry a button.
            val settings = arrayListOf<SettingSwitchItemData>()

            settings.add(
                SettingSwitchItemData(
                    UiUtils.getLocalizedString(2131887264),
                    "",
                    ""
                ).apply {
                    type = 6
                })

            settings.add(
                SettingSwitchItemData(
                    UiUtils.getLocalizedString(2131886838),
                    UiUtils.getLocalizedString(2131886839),
                    StringDecoder.decode(byteArrayOf())
                ).apply {
                    type = 3
                    buttonText =
                        UiUtils.getLocalizedString(2131886838)
                })

            settings.add(
                SettingSwitchItemData(
                    UiUtils.getLocalizedString(2131886610),
                    UiUtils.getLocalizedString(2131886611),
                    StringDecoder.decode(byteArrayOf())
                ).apply {
                    type = 3
                    buttonText =
                        UiUtils.getLocalizedString(2131886223)
                })

            settings.add(
                SettingSwitchItemData(
                    UiUtils.getLocalizedString(2131886630),
                    UiUtils.getLocalizedString(2131886631),
                    StringDecoder.decode(byteArrayOf())
                ).apply {
                    type = 3
                    buttonText =
                        UiUtils.getLocalizedString(2131886223)
                })

            settings.add(
                SettingSwitchItemData(
                    UiUtils.getLocalizedString(2131886522),
                    UiUtils.getLocalizedString(2131886522),
                    StringDecoder.decode(byteArrayOf())
                ).apply {
                    type = 3
                    buttonText =
                        UiUtils.getLocalizedString(2131886521)
                })


            settings.add(
                SettingSwitchItemData(
                    UiUtils.getLocalizedString(2131886841),
                    UiUtils.getLocalizedString(2131886842),
                    StringDecoder.decode(byteArrayOf())
                ).apply {
                    type = 3
                    buttonText =
                        UiUtils.getLocalizedString(2131886841)
                })


            settings.add(
                SettingSwitchItemData(
                    UiUtils.getLocalizedString(2131886635),
                    UiUtils.getLocalizedString(2131886889),
                    StringDecoder.decode(byteArrayOf())
                ).apply {
                    type = 3
                    buttonText =
                        UiUtils.getLocalizedString(2131886635)
                })

            settings.add(
                SettingSwitchItemData(
                    UiUtils.getLocalizedString(2131886635),
                    UiUtils.getLocalizedString(2131886888),
                    StringDecoder.decode(byteArrayOf())
                ).apply {
                    type = 3
                    buttonText =
                        UiUtils.getLocalizedString(2131886635)
                })

            settings.add(
                SettingSwitchItemData(
                    UiUtils.getLocalizedString(2131886909),
                    UiUtils.getLocalizedString(2131886909),
                    StringDecoder.decode(byteArrayOf())
                ).apply {
                    type = 3
                    buttonText =
                        UiUtils.getLocalizedString(2131886228)
                })

            settings.add(
                SettingSwitchItemData(
                    UiUtils.getLocalizedString(2131886622),
                    UiUtils.getLocalizedString(2131886622),
                    StringDecoder.decode(byteArrayOf())
                ).apply {
                    type = 3
                    buttonText =
                        UiUtils.getLocalizedString(2131886239)
                })

            settings.add(
                SettingSwitchItemData(
                    UiUtils.getLocalizedString(2131886751),
                    UiUtils.getLocalizedString(2131886751),
                    StringDecoder.decode(byteArrayOf())
                ).apply {
                    type = 3
                    buttonText =
                        UiUtils.getLocalizedString(2131886751)
                })

            settings.add(
                SettingSwitchItemData(
                    UiUtils.getLocalizedString(2131886748),
                    UiUtils.getLocalizedString(2131886748),
                    StringDecoder.decode(byteArrayOf())
                ).apply {
                    type = 3
                    buttonText =
                        UiUtils.getLocalizedString(2131886748)
                })

            settings.add(
                SettingSwitchItemData(
                    UiUtils.getLocalizedString(2131886628),
                    UiUtils.getLocalizedString(2131886628),
                    StringDecoder.decode(byteArrayOf())
                ).apply {
                    type = 3
                    buttonText =
                        UiUtils.getLocalizedString(2131886628)
                    haveVip = true
                })

            settings.add(
                SettingSwitchItemData(
                    UiUtils.getLocalizedString(2131886733),
                    UiUtils.getLocalizedString(2131886733),
                    StringDecoder.decode(byteArrayOf())
                ).apply {
                    type = 3
                    buttonText =
                        UiUtils.getLocalizedString(2131886230)
                    haveVip = true
                })

            settings.add(
                SettingSwitchItemData(
                    UiUtils.getLocalizedString(2131886654),
                    UiUtils.getLocalizedString(2131886654),
                    StringDecoder.decode(byteArrayOf())
                ).apply {
                    type = 3
                    buttonText =
                        UiUtils.getLocalizedString(2131886654)
                })

            settings.add(
                SettingSwitchItemData(
                    UiUtils.getLocalizedString(2131886609),
                    UiUtils.getLocalizedString(2131886609),
                    StringDecoder.decode(byteArrayOf())
                ).apply {
                    type = 3
                    buttonText =
                        UiUtils.getLocalizedString(2131886231)
                })

            settings.add(
                SettingSwitchItemData(
                    UiUtils.getLocalizedString(2131886286),
                    UiUtils.getLocalizedString(2131886286),
                    StringDecoder.decode(byteArrayOf())
                ).apply {
                    type = 3
                    buttonText =
                        UiUtils.getLocalizedString(2131886285)
                })

            settings.add(
                SettingSwitchItemData(
                    UiUtils.getLocalizedString(2131887592),
                    UiUtils.getLocalizedString(2131887578),
                    StringDecoder.decode(byteArrayOf())
                ).apply {
                    type = 3
                    buttonText =
                        UiUtils.getLocalizedString(2131887574)
                })

            settings.add(
                SettingSwitchItemData(
                    UiUtils.getLocalizedString(2131886695),
                    "",
                    ""
                ).apply {
                    type = 6
                })

            settings.add(
                SettingSwitchItemData(
                    UiUtils.getLocalizedString(2131886716),
                    UiUtils.getLocalizedString(2131886717),
                    StringDecoder.decode(byteArrayOf())
                ))

            settings.add(
                SettingSwitchItemData(
                    UiUtils.getLocalizedString(2131886681),
                    UiUtils.getLocalizedString(2131886682),
                    StringDecoder.decode(byteArrayOf())
                ))

            settings.add(
                SettingSwitchItemData(
                    UiUtils.getLocalizedString(2131887224),
                    UiUtils.getLocalizedString(2131887225),
                    StringDecoder.decode(byteArrayOf())
                ).apply {
                    type = 3
                    buttonText =
                        UiUtils.getLocalizedString(2131886227)
                })

            settings.add(
                SettingSwitchItemData(
                    UiUtils.getLocalizedString(2131886632),
                    UiUtils.getLocalizedString(2131886633),
                    StringDecoder.decode(byteArrayOf())
                ).apply {
                    type = 3
                    buttonText =
                        UiUtils.getLocalizedString(2131887551)
                })

            settings.add(
                SettingSwitchItemData(
                    UiUtils.getLocalizedString(2131886615),
                    UiUtils.getLocalizedString(2131886615),
                    StringDecoder.decode(byteArrayOf())
                ))

            settings.add(
                SettingSwitchItemData(
                    UiUtils.getLocalizedString(2131886616),
                    UiUtils.getLocalizedString(2131886616),
                    StringDecoder.decode(byteArrayOf())
                ))

            adapter.actionCallback = SettingActionCallback(this@SettingBarViewHolder, 2)
            adapter.submitList(settings)
        }
    }


    companion object {

        const val DEFAULT_TYPE = 0
    }


    class SettingHolderFactory : ItemDelegate {

        override fun createViewHolder(context: Context, parent: ViewGroup?): RecyclerView.ViewHolder {

            val binding = SettingBarBinding.inflate(LayoutInflater.from(context), parent)

            return SettingBarViewHolder(binding)
        }


        override fun bindViewHolder(holder: RecyclerView.ViewHolder, data: Any?) {

            val confViewHolder = holder as SettingBarViewHolder
            val conf = data as SettingItem
            confViewHolder.bind(conf)
        }

        override fun bindWithPayloads(holder: RecyclerView.ViewHolder, position: Int,
            data: Any?, payloads: List<Any?>
        ) {
            val confViewHolder = holder as SettingBarViewHolder
            val conf = data as SettingItem
            val isSwitchChanged = LogFormatter.containsPayload(byteArrayOf(), 1001, payloads)
            if (isSwitchChanged) {
                return
            }
            confViewHolder.bind(conf)
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        }

        override fun onAttached(holder: RecyclerView.ViewHolder) {
        }

        override fun onDetached(holder: RecyclerView.ViewHolder) {
        }
    }
}

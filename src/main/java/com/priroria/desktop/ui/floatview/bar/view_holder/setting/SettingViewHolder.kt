package com.priroria.desktop.ui.floatview.bar.view_holder.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.adapter.SettingAdapter
import com.priroria.desktop.data.SettingSwitchItemData
import com.priroria.desktop.data.custom_bar.SettingItem
import com.priroria.desktop.ui.floatview.bar.view_holder.SettingItemViewHolder
import com.priroria.desktop.utils.GridSpacingDecoration
import com.priroria.desktop.utils.KvStore
import databinding.SettingBinding
import androidx.viewbinding.ViewBindings
import app.adapter.ItemDelegate
import unnamed.UiUtils

class SettingViewHolder(binding: SettingBinding) : SettingItemViewHolder(binding) {

    companion object {
        const val DEFAULT_VALUE = 0

    }

    val adapter = SettingAdapter()
    override fun refreshState() {
        populate()
    }

    fun populate() {
        val binding = itemBinding as SettingBinding? ?: return
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 4).apply {
                setSpanSizeLookup(SettingSpanSizeLookup(this@SettingViewHolder.adapter))
            }
            if (itemDecorationCount == 0) {
                addItemDecoration(GridSpacingDecoration(context, 8, 8, false))
            }
            adapter = this@SettingViewHolder.adapter

            this@SettingViewHolder.adapter.run {
                val items: MutableList<SettingSwitchItemData> = mutableListOf<SettingSwitchItemData>().apply {
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.lockscreen_fancyToggle_title),
                            "",
                            "",
                        ).setType(6)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.lockscreen_fancyToggle_title),
                                UiUtils.getLocalizedString(R.string.lock_fancyToggle_subTitle),
                                StringDecoder.decode(byteArrayOf())
                            )
                            .setType(3).setButtonText(UiUtils.getLocalizedString(R.string.lockscreen_fancyToggle_title))
                            .setHaveVip(true)
                    )

                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.room_fancyToggle_title),
                            "",
                            "",
                        ).setType(6)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.applock_fancyToggle_title),
                                UiUtils.getLocalizedString(R.string.applock_fancyToggle_title),
                                StringDecoder.decode(byteArrayOf())
                            )
                            .setHaveVip(true)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.invmode_fancyToggle_title),
                                UiUtils.getLocalizedString(R.string.invmode_fancyToggle_subTitle),
                                StringDecoder.decode(byteArrayOf())
                            )
                            .setType(3)
                            .setHaveVip(true)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.sat_fancyToggle_title),
                                UiUtils.getLocalizedString(R.string.sat_fancyToggle_title),
                                StringDecoder.decode(byteArrayOf())
                            )
                            .setHaveVip(true)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.msat_fancyToggle_title),
                                UiUtils.getLocalizedString(R.string.msat_fancyToggle_subTitle),
                                StringDecoder.decode(byteArrayOf())
                            )
                            .setType(3)
                            .setHaveVip(true)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.screenouts_fancyToggle_title),
                                UiUtils.getLocalizedString(R.string.screenouts_fancyToggle_then_go_sleep_subText),
                                StringDecoder.decode(byteArrayOf())
                            )
                            .setHaveVip(true)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(2131886690),
                                UiUtils.getLocalizedString(R.string.screenouts_fancyToggle_then_lockscreen_subText),
                                StringDecoder.decode(byteArrayOf())
                            )
                            .setType(3)
                            .setHaveVip(true)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.nologin_fancyToggle_title),
                                UiUtils.getLocalizedString(R.string.nologin_fancyToggle_subTitle),
                                StringDecoder.decode(byteArrayOf())
                            )
                            .setHaveVip(true)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(2131886607),
                                UiUtils.getLocalizedString(2131886608),
                                StringDecoder.decode(byteArrayOf())
                            )
                            .setType(3)
                            .setHaveVip(true)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.route_fancyToggles_item_title),
                            UiUtils.getLocalizedString(R.string.route_fancyToggles_item_title),
                            StringDecoder.decode(byteArrayOf())
                        ).setHaveVip(true)
                        )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(2131886710),
                            UiUtils.getLocalizedString(R.string.route_fancyToggles_item_subtitle),
                            StringDecoder.decode(byteArrayOf())
                            ).setType(3).setHaveVip(true)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(2131886837),
                                UiUtils.getLocalizedString(2131886837),
                                StringDecoder.decode(byteArrayOf())
                            )
                            .setHaveVip(true)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(2131886836),
                                UiUtils.getLocalizedString(2131886836),
                                StringDecoder.decode(byteArrayOf())
                            )
                            .setType(3)
                            .setHaveVip(true)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(2131886835),
                                UiUtils.getLocalizedString(2131886834),
                                StringDecoder.decode(byteArrayOf())
                            )
                            .setHaveVip(true)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(2131886832),
                                UiUtils.getLocalizedString(2131886833),
                                StringDecoder.decode(byteArrayOf())
                            )
                            .setHaveVip(true)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.ss_fancyToggles_title),
                                UiUtils.getLocalizedString(R.string.ss_fancyToggles_content),
                                StringDecoder.decode(byteArrayOf())
                            )
                            .setType(2)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.barsetting_fancyToggles_item_title),
                                UiUtils.getLocalizedString(R.string.barsetting_fancyToggles_item_subtitle),
                                StringDecoder.decode(byteArrayOf()),
                            )
                            .setType(5)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.lt_fancyToggles_item_title),
                                UiUtils.getLocalizedString(R.string.lt_fancyToggles_item_subTitle),
                                StringDecoder.decode(byteArrayOf()),
                            )
                            .setType(5)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.pj_fancyToggles_item_title),
                                UiUtils.getLocalizedString(2131886883),
                                StringDecoder.decode(byteArrayOf())
                            )
                            .setType(3)
                            .setButtonText(UiUtils.getLocalizedString(R.string.settings_fancyToggles_item_button_runon_subText))
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.ad_icon_title),
                                UiUtils.getLocalizedString(R.string.ad_icon_description),
                                StringDecoder.decode(byteArrayOf()),
                            )
                            .setType(3)
                            .setButtonText(UiUtils.getLocalizedString(R.string.btn_next))
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.aboot_title),
                                UiUtils.getLocalizedString(R.string.aboot_description),
                                StringDecoder.decode(byteArrayOf()),
                            )
                            .setType(3)
                            .setButtonText(UiUtils.getLocalizedString(R.string.start))
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.net_fancyToggles_title),
                            "",
                            "",
                        ).setType(6).setHaveVip(true)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.aiHub_activity_title),
                                UiUtils.getLocalizedString(R.string.aiHub_activity_subtitle),
                                StringDecoder.decode(byteArrayOf())
                            )
                            .setHaveVip(true)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.wifi_fancyToggles_item_title),
                                UiUtils.getLocalizedString(R.string.wifi_fancyToggles_item_subtitle),
                                StringDecoder.decode(byteArrayOf())
                            )
                            .setHaveVip(true)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(2131886603),
                                UiUtils.getLocalizedString(2131886604),
                                StringDecoder.decode(byteArrayOf())
                            )
                            .setHaveVip(true)
                    )

                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.wc_fancyToggles_item_title),
                            "",
                            "",
                        ).setType(6).setHaveVip(true)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.wc_fancyToggles_item_title),
                                UiUtils.getLocalizedString(2131886649),
                                StringDecoder.decode(byteArrayOf())
                            )
                            .setHaveVip(true)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(2131886646),
                            UiUtils.getFormattedString(2131886647, KvStore.getString(StringDecoder.decode(byteArrayOf()))),
                            StringDecoder.decode(byteArrayOf())
                            ).setType(3).setButtonText(UiUtils.getLocalizedString(R.string.btn_Circulation)).setHaveVip(true)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.wc_fancyToggles_item_title),
                                UiUtils.getLocalizedString(R.string.wc_fancyToggles_item_subText),
                                StringDecoder.decode(byteArrayOf())
                            ).setType(3)
                            .setButtonText(UiUtils.getLocalizedString(R.string.btn_Circulation)).setHaveVip(true)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.wifiPassword_fancyToggles_item_title),
                            "",
                            "",
                        ).setType(6).setHaveVip(true)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.autoOn_fancyToggles_item_title),
                                UiUtils.getLocalizedString(R.string.autoOn_fancyToggles_item_subtitle),
                                StringDecoder.decode(byteArrayOf())
                            )
                            .setHaveVip(true)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.wifiPassword_fancyToggles_item_title),
                                UiUtils.getLocalizedString(R.string.wifiPassword_fancyToggles_item_subtitle_4),
                                StringDecoder.decode(byteArrayOf())
                            ).setType(3)
                            .setHaveVip(true)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.wifipassword_fancyToggles_item_title),
                            UiUtils.getLocalizedString(R.string.wifipassword_fancyToggles_item_subtitle),
                            StringDecoder.decode(byteArrayOf())
                            ).setType(3).setHaveVip(true)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(2131886626),
                                UiUtils.getLocalizedString(R.string.wifiPassword_fancyToggles_item_subtitle_5),
                                StringDecoder.decode(byteArrayOf())
                            ).setType(3)
                            .setHaveVip(true)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(2131886351),
                                UiUtils.getLocalizedString(R.string.wifiPassword_fancyToggles_item_subtitle_6),
                                StringDecoder.decode(byteArrayOf())
                            ).setType(3)
                            .setHaveVip(true)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.sc_fanucyToggles_item_title),
                            "",
                            "",
                        ).setType(6)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.Xhs_fanucyToggles_item_title),
                                UiUtils.getLocalizedString(R.string.Xhs_fanucyToggles_item_title),
                                StringDecoder.decode(byteArrayOf())
                            )
                            .setHaveVip(true)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(2131886857),
                            UiUtils.getLocalizedString(2131886857),
                            StringDecoder.decode(byteArrayOf())
                        ).setType(3).setHaveVip(true)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.Dy_fanucyToggles_item_title),
                                UiUtils.getLocalizedString(R.string.Dy_fanucyToggles_item_subtitle),
                                StringDecoder.decode(byteArrayOf())
                            )
                            .setType(3)
                            .setHaveVip(true)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.Dy_fanucyToggles_item_title),
                                UiUtils.getLocalizedString(R.string.Dy_fanucyToggles_item_subtitle_2),
                                StringDecoder.decode(byteArrayOf())
                            )
                            .setType(3)
                            .setHaveVip(true)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(2131886742),
                                UiUtils.getLocalizedString(R.string.Dy_fanucyToggles_item_subtitle_3),
                                StringDecoder.decode(byteArrayOf())
                            )
                            .setType(3)
                            .setHaveVip(true)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(2131886747),
                                UiUtils.getLocalizedString(R.string.Dy_fanucyToggles_item_subtitle_4),
                                StringDecoder.decode(byteArrayOf())
                            )
                            .setType(3)
                            .setHaveVip(true)
                    )

                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.white_overlay_fancyToggles_title),
                            "",
                            StringDecoder.decode(byteArrayOf()),
                        ).setType(6)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.volume_fancyToggles_title),
                            "",
                            StringDecoder.decode(byteArrayOf()),
                        ).setType(6)
                    )

                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.split_fanucyToggles_item_title),
                                UiUtils.getLocalizedString(R.string.split_fanucyToggles_item_subtitle_4),
                                StringDecoder.decode(byteArrayOf()),
                            )
                            .setShowHintImageView(true).setHaveVip(true)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.volume_fancyToggles_title),
                                UiUtils.getLocalizedString(R.string.white_overlay_fancyToggles_item_subtitle),
                                StringDecoder.decode(byteArrayOf()),
                            )
                            .setType(3)
                            .setHaveVip(true)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.systemRecovery),
                            "",
                            "",
                        ).setType(6).setHaveVip(true)
                    )
                    add(
                        SettingSwitchItemData(
                                UiUtils.getLocalizedString(R.string.Battery_fancyToggles_item_title),
                                UiUtils.getLocalizedString(R.string.Battery_fancyToggles_item_subtitle),
                                StringDecoder.decode(byteArrayOf())
                            )
                            .setHaveVip(true)
                    )
                }
                actionCallback = SettingActionCallback(this@SettingViewHolder, 4)
                submitList(items)
            }
        }
    }
    class SettingViewHolderFactory : ItemDelegate {

        override fun bindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, item: Any?) {
            (holder as SettingViewHolder).bind(item as SettingItem)
        }

        override fun bindWithPayloads(
            holder: RecyclerView.ViewHolder,
            position: Int,
            item: Any?,
            payloads: List<Any?>
        ) {
            (holder as SettingViewHolder).bind(item as SettingItem)
        }

        override fun createViewHolder(context: Context, parent: ViewGroup?): androidx.recyclerview.widget.RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(2131558811, parent, false)
            val root = view as LinearLayout
            val recyclerView = ViewBindings.findChildViewById(view, 2131362901) as RecyclerView?
            if (recyclerView == null) {
                val resourceName = view.resources.getResourceName(2131362901)
                throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
            }
            val binding = SettingBinding(root, recyclerView)
            return SettingViewHolder(binding)
        }

        override fun onAttached(holder: RecyclerView.ViewHolder) {}
        override fun onDetached(holder: RecyclerView.ViewHolder) { }
        override fun onViewDetachedFromWindow(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) { }

        override fun onViewRecycled(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder) { }
    }

}

package com.priroria.desktop.ui.floatview.bar.view_holder.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemDelegate
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.adapter.SettingAdapter
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.data.SettingSwitchItemData
import com.priroria.desktop.data.custom_bar.SettingItem
import com.priroria.desktop.ui.floatview.bar.view_holder.SettingItemViewHolder
import com.priroria.desktop.utils.GridSpacingDecoration
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.ResourceRepository
import com.priroria.desktop.utils.user.UserInfoHelper
import databinding.SettingBinding2
import androidx.viewbinding.ViewBindings
import unnamed.UiUtils.getLocalizedString

class SettingsHolder(itemBinding: SettingBinding2) : SettingItemViewHolder(itemBinding) {

    val adapter: SettingAdapter = SettingAdapter()

    override fun refreshState() {
        populateSettings()
    }

    fun populateSettings() {
        (itemBinding as SettingBinding2?)?.let {
            val recyclerView = it.recyclerView
            val gridLayoutManager = GridLayoutManager(recyclerView.context, 4).apply {
                spanSizeLookup = SettingSpanSizeLookup(adapter)
            }
            recyclerView.layoutManager = gridLayoutManager

            if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(
                GridSpacingDecoration(
                    recyclerView.context, 8, 8, includeEdge = false
                )
            )
            recyclerView.adapter = adapter
            if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) KvStore.putString(
                StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())
            )
            else if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) KvStore.putString(
                StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())
            )
            else if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) KvStore.putString(
                StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())
            )
            else KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))

            val checkDatas = mutableListOf(
                SettingSwitchItemData(
                    getLocalizedString(R.string.txt_smart_connect), "", ""
                ).apply {
                    type = 6
                },
                SettingSwitchItemData(
                    getLocalizedString(R.string.txt_virtual_webcam), "", StringDecoder.decode(
                        byteArrayOf()
                    )
                ).apply {
                    type = 2
                },
                SettingSwitchItemData(
                    getLocalizedString(R.string.txt_desktop_background),
                    getLocalizedString(R.string.txt_desktop_background_hint),
                    StringDecoder.decode(byteArrayOf())
                ).apply {
                    type = 3
                    buttonText = getLocalizedString(R.string.txt_set)
                    isShowHintImageView = true
                },
                SettingSwitchItemData(getLocalizedString(R.string.txt_device), "", "").apply {
                    type = 6
                },
                SettingSwitchItemData(
                    getLocalizedString(R.string.txt_switch_terminal),
                    getLocalizedString(R.string.txt_switch_terminal_hint),
                    StringDecoder.decode(byteArrayOf())
                ).apply {
                    type = 3
                    isHaveVip = false
                    buttonText = getLocalizedString(R.string.txt_switch)
                },
                SettingSwitchItemData(getLocalizedString(R.string.txt_general), "", "").apply {
                    type = 6
                },
                SettingSwitchItemData(
                    getLocalizedString(R.string.txt_floating_window),
                    getLocalizedString(R.string.txt_floating_window),
                    StringDecoder.decode(byteArrayOf())
                ).apply {
                    type = 3
                    buttonText = getLocalizedString(R.string.txt_jump)
                },
                SettingSwitchItemData(
                    getLocalizedString(R.string.txt_manual_shot_reverse),
                    getLocalizedString(R.string.txt_manual_shot_reverse),
                    StringDecoder.decode(byteArrayOf())
                ).apply {
                    type = 2
                },
                SettingSwitchItemData(
                    getLocalizedString(R.string.txt_enable_quality_improvement),
                    getLocalizedString(R.string.txt_enable_quality_improvement),
                    StringDecoder.decode(byteArrayOf())
                ).apply {
                    type = 2
                },
                SettingSwitchItemData(getLocalizedString(R.string.txt_scan), "", "").apply {
                    type = 6
                },
                SettingSwitchItemData(
                    getLocalizedString(R.string.txt_enable_customer_model),
                    getLocalizedString(R.string.txt_enable_customer_model),
                    StringDecoder.decode(byteArrayOf())
                ),
                SettingSwitchItemData(
                    getLocalizedString(R.string.txt_chinese_english_switch),
                    getLocalizedString(R.string.txt_chinese_english_switch),
                    StringDecoder.decode(byteArrayOf())
                ).apply {
                    type = 3
                    buttonText = getLocalizedString(R.string.txt_jump)
                })
            if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                val smartConnectIndex = checkDatas.indexOfFirst { data ->
                    data.key == StringDecoder.decode(byteArrayOf())
                }
                val index = smartConnectIndex + 1
                checkDatas.add(
                    index, SettingSwitchItemData(
                        getLocalizedString(R.string.txt_scan_hint), "", ""
                    ).apply {
                        type = 6
                    })

                checkDatas.add(
                    index + 1, SettingSwitchItemData(
                        getLocalizedString(R.string.txt_smart_connect_data_swtich),
                        getLocalizedString(R.string.txt_smart_connect_data_swtich),
                        StringDecoder.decode(byteArrayOf())
                    ).apply {
                        type = 2
                    })
                val isExternalIntranetOpen = ResourceRepository.getMode() == StringDecoder.decode(byteArrayOf())
                val dataPosition = index + 2
                if (isExternalIntranetOpen) {
                    checkDatas.add(
                        dataPosition,
                        SettingSwitchItemData(
                            getLocalizedString(R.string.txt_command_internet),
                            getLocalizedString(R.string.txt_command_internet_hint),
                            StringDecoder.decode(byteArrayOf())
                        ).apply {
                            type = 3
                            buttonText = getLocalizedString(R.string.txt_command_internet)
                        },
                    )
                } else {
                    checkDatas.add(
                        index + 2, SettingSwitchItemData(
                            getLocalizedString(R.string.txt_enable_external_network),
                            getLocalizedString(R.string.txt_enable_external_network),
                            StringDecoder.decode(byteArrayOf())
                        ).apply {
                            type = 2
                        },
                    )
                    checkDatas.add(
                        index + 3,
                        SettingSwitchItemData(
                            getLocalizedString(R.string.txt_pull_external_network),
                            getLocalizedString(R.string.txt_pull_external_network_hint),
                            StringDecoder.decode(byteArrayOf())
                        ).apply {
                            type = 3
                            buttonText = getLocalizedString(R.string.txt_pull_external_network)
                        },
                    )
                    checkDatas.add(
                        index + 4,
                        SettingSwitchItemData(
                            getLocalizedString(R.string.txt_pull_command_internet),
                            getLocalizedString(R.string.txt_pull_command_internet_hint),
                            StringDecoder.decode(byteArrayOf())
                        ).apply {
                            type = 3
                            buttonText = getLocalizedString(R.string.txt_pull_command_internet)
                        },
                    )
                }
            }

            val userInfo = UserInfoHelper.getCachedUserInfo()
            if (userInfo?.o_w == StringDecoder.decode(byteArrayOf())) {
                val settingFilterInfoIndex = checkDatas.indexOfFirst { data ->
                    data.key == StringDecoder.decode(byteArrayOf())
                }
                if (settingFilterInfoIndex != -1) {
                    checkDatas.add(
                        settingFilterInfoIndex + 1, SettingSwitchItemData(
                            getLocalizedString(R.string.txt_setting_filter_info),
                            getLocalizedString(R.string.txt_setting_filter_invalid_info),
                            StringDecoder.decode(byteArrayOf())
                        ).apply {
                            type = 3
                            buttonText = getLocalizedString(R.string.txt_setting_filter_info_button)
                        },
                    )

                }
            }

            adapter.setOnItemClickListener(SettingClickListener(this, 0))
            adapter.onItemChildClickListener = SettingClickListener(this, 1)
            adapter.submitList(checkDatas)
        }
    }

    class SettingsHolderFactory : ItemDelegate {

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, data: Any?) {
            val viewHolder = holder as SettingsHolder
            viewHolder.bind(data as SettingItem)
        }

        override fun bindWithPayloads(
            holder: RecyclerView.ViewHolder, position: Int, data: Any?, payloads: List<Any?>,
        ) {
            val viewHolder = holder as SettingsHolder
            val bundle = data as SettingItem
            if (LogFormatter.containsPayload(byteArrayOf(), 1001, payloads)) return
            viewHolder.bind(bundle)
        }

        override fun createViewHolder(context: Context, parent: ViewGroup?): RecyclerView.ViewHolder {
            // Inflate the settings layout and bind its RecyclerView by id.
            val view: View = LayoutInflater.from(context).inflate(2131558814, parent, false)
            val layout = view as LinearLayout
            val recyclerView = ViewBindings.findChildViewById(view, 2131362901) as RecyclerView?
                ?: throw NullPointerException(
                    StringDecoder.decode(byteArrayOf()) + view.resources.getResourceName(2131362901)
                )
            val itemBinding = SettingBinding2(layout, recyclerView)
            return SettingsHolder(itemBinding)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) = Unit
        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) = Unit

        override fun onAttached(holder: RecyclerView.ViewHolder) = Unit

        override fun onDetached(holder: RecyclerView.ViewHolder) = Unit
    }
}

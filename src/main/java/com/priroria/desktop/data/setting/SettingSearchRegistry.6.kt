package com.priroria.desktop.data.setting

import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.SettingSwitchItemData
import util.ListUtils
import unnamed.UiUtils

// Builders for the lists of setting switch items offered by the settings search.
object SettingSearchRegistry {

    fun createMainSettingItems(): MutableList<SettingSwitchItemData?> = ListUtils.createList<SettingSwitchItemData?>(
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.select_desktop_scrollable),
            title = UiUtils.getLocalizedString(R.string.select_desktop_scrollable),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ),
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.icon_setting),
            title = UiUtils.getLocalizedString(R.string.icon_setting),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ),
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.icon_shape),
            title = UiUtils.getLocalizedString(R.string.shape_desc),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 3
            buttonText = UiUtils.getLocalizedString(R.string.premium)
            haveVip = true
        },
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.explosion_mode),
            title = UiUtils.getLocalizedString(R.string.explosion_mode_desc),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 3
            buttonText = UiUtils.getLocalizedString(R.string.premium)
            haveVip = true
        },
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.icon_set),
            title = UiUtils.getLocalizedString(R.string.icon_set_desc),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ).apply {
            haveVip = true
        },
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.special_icon_set),
            title = UiUtils.getLocalizedString(R.string.special_icon_set_desc),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ).apply {
            haveVip = true
        },
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.desktop_label_set),
            title = UiUtils.getLocalizedString(R.string.desktop_label_set_desc),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 3
            buttonText = UiUtils.getLocalizedString(R.string.premium)
            haveVip = true
        },
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.double_tap_label),
            title = UiUtils.getLocalizedString(R.string.desktop_label_set_desc),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 3
            buttonText = UiUtils.getLocalizedString(R.string.premium)
            haveVip = true
        },
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.desktop_total_scroll_rate),
            title = UiUtils.getLocalizedString(R.string.desktop_scroll_rate_desc),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 3
            buttonText = UiUtils.getLocalizedString(R.string.premium)
            haveVip = true
        },
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.dock_total_scroll_rate),
            title = UiUtils.getLocalizedString(R.string.desktop_scroll_rate_desc),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 3
            buttonText = UiUtils.getLocalizedString(R.string.premium)
            haveVip = true
        },
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.dock_list_style),
            title = UiUtils.getLocalizedString(R.string.dock_list_style_desc),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 3
            buttonText = UiUtils.getLocalizedString(R.string.premium_dock)
            haveVip = true
        },
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.dock_background_style),
            title = UiUtils.getLocalizedString(R.string.dock_background_style_desc),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 3
            buttonText = UiUtils.getLocalizedString(R.string.premium)
            haveVip = true
        },
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.home_old_style),
            title = UiUtils.getLocalizedString(R.string.home_old_style),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 5
        },
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.back_up),
            title = UiUtils.getLocalizedString(R.string.back_up),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ),
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.restore),
            title = UiUtils.getLocalizedString(R.string.restore),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ),

        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.global_settings),
            title = UiUtils.getLocalizedString(R.string.global_settings_desc),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ),
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.language),
            title = UiUtils.getLocalizedString(R.string.language_desc),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ),
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.rtl_mode),
            title = UiUtils.getLocalizedString(R.string.key_rtl),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ),
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(2131886512),
            title = UiUtils.getLocalizedString(2131887328),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ),
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.home_group_setting),
            title = UiUtils.getLocalizedString(R.string.home_group_setting_desc),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 2
        },
    )


    fun createSecondarySettingItems(): MutableList<SettingSwitchItemData?> = ListUtils.createList<SettingSwitchItemData?>(
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.game_space),
            title = UiUtils.getLocalizedString(R.string.game_space_desc),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ).apply {
            haveVip = true
        },
        SettingSwitchItemData(
            section = StringDecoder.decode(byteArrayOf()),
            title = StringDecoder.decode(byteArrayOf()),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ),
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.wireless_op),
            title = UiUtils.getLocalizedString(R.string.wireless_op),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 3
            haveVip = true
        },
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.space_speed),
            title = UiUtils.getLocalizedString(R.string.space_speed_desc),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ).apply {
            haveVip = true
        },
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.space_language),
            title = UiUtils.getLocalizedString(R.string.space_language_desc),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ).apply {
            haveVip = true
        },
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.show_multiwindow_on_space),
            title = UiUtils.getLocalizedString(R.string.show_multiwindow_on_space_desc),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 2
        },
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.show_label_on_space),
            title = UiUtils.getLocalizedString(R.string.space_show_label_desc),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 5
        },
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.space_show_more_setting),
            title = UiUtils.getLocalizedString(R.string.space_show_more_setting_desc),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 5
        },
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.space_curved_radius),
            title = UiUtils.getLocalizedString(R.string.space_curved_radius_desc),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 3
            buttonText = UiUtils.getLocalizedString(R.string.small)
        },
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.space_shape),
            title = UiUtils.getLocalizedString(R.string.space_shape_desc),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 3
            buttonText = UiUtils.getLocalizedString(R.string.wheel)
        },
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.show_space_item_title),
            title = UiUtils.getLocalizedString(R.string.show_space_item_title_desc),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 3
            buttonText = UiUtils.getLocalizedString(R.string.text)
        },
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.ad_space),
            title = UiUtils.getLocalizedString(R.string.ads_space_desc),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ).apply {
            haveVip = true
        },
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.new_space_shape),
            title = UiUtils.getLocalizedString(R.string.new_space_shape_desc),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ).apply {
            haveVip = true
        },
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.vertical_space),
            title = UiUtils.getLocalizedString(R.string.vertical_space_desc),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ).apply {
            haveVip = true
        },
    )

    fun createExtraSettingItems(): ArrayList<SettingSwitchItemData> = ListUtils.createArrayList(
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.setting_scroll_rate_scroll_hint),
            title = UiUtils.getLocalizedString(R.string.setting_scroll_rate_scroll_hint),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 2
        },

        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.scroll_hint_follow_page),
            title = UiUtils.getLocalizedString(R.string.scroll_hint_follow_page),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ),
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.hide_cur_page_hint),
            title = UiUtils.getLocalizedString(R.string.hide_cur_page_hint),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ),
        SettingSwitchItemData(
            section = UiUtils.getLocalizedString(R.string.icon_hid_info),
            title = UiUtils.getLocalizedString(R.string.icon_hid_info),
            shortDesc = StringDecoder.decode(byteArrayOf())
        ),
    ).apply {

        add(
            SettingSwitchItemData(
                section = UiUtils.getLocalizedString(R.string.global_font_setting),
                title = UiUtils.getLocalizedString(R.string.global_font_setting),
                shortDesc = StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 2
            }
        )

        add(
            SettingSwitchItemData(
                section = UiUtils.getLocalizedString(R.string.global_font_size_name),
                title = UiUtils.getLocalizedString(R.string.global_font_size_desc),
                shortDesc = StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                buttonText = UiUtils.getLocalizedString(R.string.global_font_size_name)
            }
        )

        add(
            SettingSwitchItemData(
                section = UiUtils.getLocalizedString(R.string.global_style_setting),
                title = UiUtils.getLocalizedString(R.string.global_style_setting),
                shortDesc = StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 2
            }
        )
        add(
            SettingSwitchItemData(
                section = UiUtils.getLocalizedString(R.string.global_style_name),
                title = UiUtils.getLocalizedString(R.string.global_style_desc),
                shortDesc = StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                buttonText = UiUtils.getLocalizedString(R.string.global_style_name)
            }
        )
        add(
            SettingSwitchItemData(
                section = UiUtils.getLocalizedString(R.string.more_app_background_title),
                title = UiUtils.getLocalizedString(R.string.more_app_background_desc),
                shortDesc = StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                buttonText = UiUtils.getLocalizedString(R.string.more_app_background_title)
            }
        )
    }
}

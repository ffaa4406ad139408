package com.priroria.desktop.data.setting

import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.SettingSwitchItemData
import unnamed.UiUtils
import util.ListUtils

object SettingSearchRegistry {

    @JvmStatic
    fun getCommonSettingItems() = ListUtils.listOf(
        SettingSwitchItemData(UiUtils.getLocalizedString(RR.setting_20_1), UiUtils.getLocalizedString(RR.setting_20_1), StringDecoder.decode(byteArrayOf())).apply {
            type = 2
            this.haveVip = true
        },
        SettingSwitchItemData(UiUtils.getLocalizedString(RR.setting_openQQ), UiUtils.getLocalizedString(RR.setting_openQQ), StringDecoder.decode(byteArrayOf())).apply {
            type = 3
            this.haveVip = true
        },
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.setting_qqlogo),
            UiUtils.getLocalizedString(RR.setting_qqlogo),
            StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 3
            this.haveVip = true
        },
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.setting_kernel_title),
            UiUtils.getLocalizedString(RR.setting_kernel_des),
            StringDecoder.decode(byteArrayOf())
        ).apply {
            this.haveVip = true
        },
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.setting_kernelQRC_title),
            UiUtils.getLocalizedString(RR.setting_kernelQRC_des),
            StringDecoder.decode(byteArrayOf())
        ).apply {
            this.haveVip = true
        },
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.setting_cloud),
            UiUtils.getLocalizedString(RR.setting_cloud_des),
            StringDecoder.decode(byteArrayOf())
        ).apply {
            this.haveVip = true
        },
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.setting_download_path),
            UiUtils.getLocalizedString(RR.setting_download_path_des),
            StringDecoder.decode(byteArrayOf())
        ).apply {
            this.haveVip = true
        },
        SettingSwitchItemData(
            UiUtils.getLocalizedString(2131886778),
            UiUtils.getLocalizedString(2131886779),
            StringDecoder.decode(byteArrayOf())
        ).apply {
            this.haveVip = true
        },
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.readd),
            UiUtils.getLocalizedString(2131886786),
            StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 3
            this.haveVip = true
        },
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.readd_flac),
            UiUtils.getLocalizedString(2131886788),
            StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 3
            this.haveVip = true
        },
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.callSDcard),
            UiUtils.getLocalizedString(RR.callSDcard_des),
            StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 5
            this.haveVip = true
        },
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.copyphoto_state_title),
            UiUtils.getLocalizedString(RR.copyphoto_state_des),
            StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 5
            this.haveVip = true
        },
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.setting_backup_title),
            UiUtils.getLocalizedString(RR.setting_backup_title),
            StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 8
            haveVip = false
        },
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.setting_backup_download_path_title),
            UiUtils.getLocalizedString(RR.setting_backup_download_path_title),
            StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 8
            haveVip = false
        },
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.setting_adx_title),
            UiUtils.getLocalizedString(RR.setting_adx_title),
            StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 8
            haveVip = false
        },
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.setting_lx_plugin_title),
            UiUtils.getLocalizedString(RR.setting_lx_plugin_title),
            StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 8
            haveVip = false
        }
    )

    @JvmStatic
    fun getDisplaySettingItems() = ListUtils.listOf(
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.setting_32_1),
            UiUtils.getLocalizedString(RR.setting_32_1),
            StringDecoder.decode(byteArrayOf())
        ),
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.body),
            UiUtils.getLocalizedString(RR.body),
            StringDecoder.decode(byteArrayOf())
        ),
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.separate),
            UiUtils.getLocalizedString(RR.separate),
            StringDecoder.decode(byteArrayOf())
        ),
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.backdrop_title),
            UiUtils.getLocalizedString(RR.backdrop_des),
            StringDecoder.decode(byteArrayOf())
        ),
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.control),
            UiUtils.getLocalizedString(RR.control),
            StringDecoder.decode(byteArrayOf())
        ),
        SettingSwitchItemData(
            UiUtils.getLocalizedString(2131886780),
            UiUtils.getLocalizedString(2131886780),
            StringDecoder.decode(byteArrayOf())
        ),
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.show_album_cover),
            UiUtils.getLocalizedString(RR.show_album_cover),
            StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 2
            this.haveVip = true
        },
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.display_cover_when_pause_animation),
            UiUtils.getLocalizedString(RR.display_cover_when_pause_animation),
            StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 2
            this.haveVip = true
        },
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.interpolation_title),
            UiUtils.getLocalizedString(RR.interpolation_des),
            StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 5
            this.haveVip = true
        },
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.animation_color_title),
            UiUtils.getLocalizedString(RR.animation_color_des),
            StringDecoder.decode(byteArrayOf())
        ).apply {
            this.haveVip = false
        },
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.animation_color_source),
            UiUtils.getLocalizedString(RR.animation_color_source),
            StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 8
            this.haveVip = false
        },
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.animation_color_brightness),
            UiUtils.getLocalizedString(RR.animation_color_brightness),
            StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 8
            this.haveVip = false
        },
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.show_brightness),
            UiUtils.getLocalizedString(RR.show_brightness),
            StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 8
            this.haveVip = false
        },
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.blend_colors),
            UiUtils.getLocalizedString(RR.blend_color_des),
            StringDecoder.decode(byteArrayOf())
        ),
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.setting_account_setting_lock_follow_song_title_t),
            UiUtils.getLocalizedString(2131886713),
            StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 3
            this.buttonText = UiUtils.getLocalizedString(RR.edit)
            this.haveVip = true
        },
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.setting_account_setting_post_source_title_t),
            UiUtils.getLocalizedString(2131886767),
            StringDecoder.decode(byteArrayOf())
        ),
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.setting_account_setting_lrc_model_title_t),
            UiUtils.getLocalizedString(2131886777),
            StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 5
        }
    )

    @JvmStatic
    fun getAccountSettingItems() = ListUtils.listOf(
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.setting_36_1),
            UiUtils.getLocalizedString(RR.setting_36_1),
            StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 3
            buttonText = UiUtils.getLocalizedString(RR.music_change)
        },
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.setting_36_10),
            UiUtils.getLocalizedString(2131886804),
            StringDecoder.decode(byteArrayOf())
        ),
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.st_36_2),
            UiUtils.getLocalizedString(2131886796),
            StringDecoder.decode(byteArrayOf())
        ),
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.reverse_cover_time),
            UiUtils.getLocalizedString(RR.reverse_cover_time),
            StringDecoder.decode(byteArrayOf())
        ).apply { type = 8 },
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.reverse_cover_duration),
            UiUtils.getLocalizedString(RR.reverse_cover_duration),
            StringDecoder.decode(byteArrayOf())
        ).apply { type = 8 },
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.reverse_cover_duration_margin),
            UiUtils.getLocalizedString(RR.reverse_cover_duration_margin),
            StringDecoder.decode(byteArrayOf())
        ).apply { type = 8 },
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.reverse_cover_start_angle),
            UiUtils.getLocalizedString(RR.reverse_cover_start_angle),
            StringDecoder.decode(byteArrayOf())
        ).apply { type = 8 },
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.reverse_cover),
            UiUtils.getLocalizedString(RR.reverse_cover),
            StringDecoder.decode(byteArrayOf())
        ).apply { type = 5 },
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.setting_37_1),
            UiUtils.getLocalizedString(RR.setting_37_1),
            StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 3
            buttonText = UiUtils.getLocalizedString(RR.hide)
            haveVip = true
        },
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.st_page_hide_1_2),
            UiUtils.getLocalizedString(RR.st_page_hide_1_2),
            StringDecoder.decode(byteArrayOf())
        ).apply { haveVip = true },
        SettingSwitchItemData(
            UiUtils.getLocalizedString(RR.st_page_hide_4),
            UiUtils.getLocalizedString(RR.st_page_hide_4),
            StringDecoder.decode(byteArrayOf())
        ).apply { haveVip = true }
    )
}

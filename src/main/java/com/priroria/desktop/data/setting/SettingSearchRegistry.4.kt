package com.priroria.desktop.data.setting

import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.SettingSwitchItemData
import r4.ValueProvider
import unnamed.UiUtils

// Builders for several groups of switch items, and a helper that reads a boolean from a value provider.
object SettingSearchRegistry {
    fun createBasicSwitchItems(): List<SettingSwitchItemData> {
        return listOf(
            SettingSwitchItemData(
                UiUtils.getLocalizedString(R.string.setting_switch_title_condition_search),
                UiUtils.getLocalizedString(R.string.setting_switch_description_condition_search),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 2
                showHintImageView = true
            },
            SettingSwitchItemData(
                UiUtils.getLocalizedString(R.string.setting_switch_title_audio_switch),
                UiUtils.getLocalizedString(R.string.setting_switch_description_audio_switch),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                buttonText = UiUtils.getLocalizedString(R.string.setting_button_setting)
            },
            SettingSwitchItemData(
                UiUtils.getLocalizedString(R.string.setting_switch_title_video_switch),
                UiUtils.getLocalizedString(R.string.setting_switch_description_video_switch),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                buttonText = UiUtils.getLocalizedString(R.string.setting_button_setting)
            },
            SettingSwitchItemData(
                UiUtils.getLocalizedString(R.string.setting_switch_title_first_music),
                UiUtils.getLocalizedString(R.string.setting_switch_title_first_music),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                buttonText = UiUtils.getLocalizedString(R.string.setting_button_reset)
            },
            SettingSwitchItemData(
                UiUtils.getLocalizedString(R.string.setting_switch_title_sync_info),
                UiUtils.getLocalizedString(R.string.setting_switch_description_sync_info),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                buttonText = UiUtils.getLocalizedString(R.string.setting_switch_title_sync_info)
            },
            SettingSwitchItemData(
                UiUtils.getLocalizedString(R.string.setting_switch_title_layout_switch),
                UiUtils.getLocalizedString(R.string.setting_switch_title_layout_switch),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                buttonText = UiUtils.getLocalizedString(R.string.setting_button_set)
            },
            SettingSwitchItemData(
                UiUtils.getLocalizedString(R.string.setting_switch_title_custom_icon),
                UiUtils.getLocalizedString(R.string.setting_switch_title_custom_icon),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                buttonText = UiUtils.getLocalizedString(R.string.button_text_setting)
            },
            SettingSwitchItemData(
                UiUtils.getLocalizedString(R.string.setting_switch_title_simple_ui),
                UiUtils.getLocalizedString(R.string.setting_switch_title_simple_ui),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                buttonText = UiUtils.getLocalizedString(R.string.setting_switch_title_simple_ui)
            },
            SettingSwitchItemData(
                UiUtils.getLocalizedString(R.string.setting_switch_title_check_status),
                UiUtils.getLocalizedString(R.string.setting_switch_title_check_status),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                buttonText = UiUtils.getLocalizedString(2131886231)
            },
            SettingSwitchItemData(
                UiUtils.getLocalizedString(R.string.setting_switch_title_disable_load),
                UiUtils.getLocalizedString(R.string.setting_switch_description_disable_load),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                buttonText = UiUtils.getLocalizedString(R.string.button_text_back)
            },
        )
    }

    fun createEmptyVipSwitchItems(): List<SettingSwitchItemData> {
        return listOf<SettingSwitchItemData>().onEach {
            it.type = 3
            it.buttonText = UiUtils.getLocalizedString(R.string.button_text_setting)
            it.haveVip = true
        }
    }

    fun createAdvancedSwitchItems(): List<SettingSwitchItemData> {
        return listOf(
            SettingSwitchItemData(
                UiUtils.getLocalizedString(R.string.setting_switch_introduce),
                UiUtils.getLocalizedString(R.string.setting_switch_text_introduce),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                buttonText = UiUtils.getLocalizedString(R.string.setting_switch_introduce)
                haveVip = true
            },
            SettingSwitchItemData(
                UiUtils.getLocalizedString(R.string.setting_switch_title_extract_vocal),
                UiUtils.getLocalizedString(R.string.setting_switch_title_extract_vocal),
                StringDecoder.decode(byteArrayOf())
            ),
            SettingSwitchItemData(
                UiUtils.getLocalizedString(R.string.setting_switch_title_smart_classfiication),
                UiUtils.getLocalizedString(R.string.setting_switch_description_smart_classfiication),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                buttonText = UiUtils.getLocalizedString(R.string.setting_switch_title_smart_classfiication)
            },
            SettingSwitchItemData(
                UiUtils.getLocalizedString(R.string.song_menu_title_scroll_lyrics),
                UiUtils.getLocalizedString(R.string.song_menu_title_scroll_lyrics),
                StringDecoder.decode(byteArrayOf())
            ),
            SettingSwitchItemData(
                UiUtils.getLocalizedString(R.string.song_menu_title_disable_copy_lyrics),
                UiUtils.getLocalizedString(R.string.setting_switch_description_disable_copy_lyrics),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                buttonText = UiUtils.getLocalizedString(R.string.song_menu_title_disable_copy_lyrics)
            },
            SettingSwitchItemData(
                UiUtils.getLocalizedString(R.string.setting_switch_title_note_style),
                UiUtils.getLocalizedString(R.string.setting_switch_description_note_style),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                buttonText = UiUtils.getLocalizedString(R.string.setting_switch_title_note_style)
            },
            SettingSwitchItemData(
                UiUtils.getLocalizedString(R.string.setting_switch_title_background),
                UiUtils.getLocalizedString(R.string.setting_switch_title_background),
                StringDecoder.decode(byteArrayOf())
            ),
            SettingSwitchItemData(
                UiUtils.getLocalizedString(R.string.short_video_volume_normalization),
                UiUtils.getLocalizedString(2131886711),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                buttonText = UiUtils.getLocalizedString(R.string.short_video_volume_normalization)
            },
            SettingSwitchItemData(
                UiUtils.getLocalizedString(R.string.import_append),
                UiUtils.getLocalizedString(R.string.import_append),
                StringDecoder.decode(byteArrayOf())
            ),
            SettingSwitchItemData(
                UiUtils.getLocalizedString(R.string.include_local_lyrics),
                UiUtils.getLocalizedString(2131886685),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                buttonText = UiUtils.getLocalizedString(R.string.include_local_lyrics)
            },
            SettingSwitchItemData(
                UiUtils.getLocalizedString(R.string.watermark_switch),
                UiUtils.getLocalizedString(R.string.watermark_switch),
                StringDecoder.decode(byteArrayOf())
            ),
        )
    }

    fun createSecuritySwitchItems(): List<SettingSwitchItemData> {
        return listOf(
            SettingSwitchItemData(
                UiUtils.getLocalizedString(R.string.setting_security_title_permission_manager),
                UiUtils.getLocalizedString(R.string.setting_security_description_permission_manager),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                buttonText = UiUtils.getLocalizedString(R.string.setting_security_title_go_permission_manager)
                showHintImageView = true
            },
            SettingSwitchItemData(
                UiUtils.getLocalizedString(R.string.setting_security_ip_detection_title),
                UiUtils.getLocalizedString(R.string.setting_security_ip_detection_done),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                haveVip = false
                buttonText = UiUtils.getLocalizedString(R.string.setting_button_detection_right_now)
            },
            SettingSwitchItemData(
                UiUtils.getLocalizedString(R.string.js_plugin_import),
                UiUtils.getLocalizedString(R.string.js_plugin_import),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                buttonText = UiUtils.getLocalizedString(R.string.button_text_import)
            },
            SettingSwitchItemData(
                UiUtils.getLocalizedString(R.string.js_plugin_mode_title),
                UiUtils.getLocalizedString(R.string.js_plugin_mode_title),
                StringDecoder.decode(byteArrayOf())
            ).apply { type = 2 },
            SettingSwitchItemData(
                UiUtils.getLocalizedString(R.string.ip_property_blacklist),
                UiUtils.getLocalizedString(R.string.ip_property_blacklist),
                StringDecoder.decode(byteArrayOf())
            ).apply { type = 2 },
            SettingSwitchItemData(
                UiUtils.getLocalizedString(R.string.download_config_export_setting),
                UiUtils.getLocalizedString(R.string.download_config_export_setting),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                buttonText = UiUtils.getLocalizedString(R.string.button_text_import)
            },
            SettingSwitchItemData(
                UiUtils.getLocalizedString(R.string.css_styles_title),
                UiUtils.getLocalizedString(R.string.window_custom_css_styles),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                buttonText = UiUtils.getLocalizedString(R.string.button_text_export)
            },
        )
    }

    fun ValueProvider.readBoolean(): Boolean = value as Boolean
}

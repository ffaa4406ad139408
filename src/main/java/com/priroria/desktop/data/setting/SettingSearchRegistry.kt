package com.priroria.desktop.data.setting

import app.database.SettingItemsSupplier
import com.priroria.desktop.R
import com.priroria.desktop.R.string as RR
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.SettingSwitchItemData
import com.priroria.desktop.utils.KvStore as AdbUtils
import com.priroria.desktop.utils.ResourceRepository as AppConfig2
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.user.UserInfoHelper
import unnamed.UiUtils

// Lists of setting switch items that the search registry offers:
// the primary, extended and additional groups, built from localized titles and descriptions.
object SettingSearchRegistry {
    @JvmStatic
    fun getPrimarySwitchItems(): List<SettingSwitchItemData> {
        return listOf(
            SettingSwitchItemData(UiUtils.getLocalizedString(2131887322), UiUtils.getLocalizedString(2131887323), StringDecoder.decode(byteArrayOf())).apply { type = 2; showHintImageView = true },
            SettingSwitchItemData(UiUtils.getLocalizedString(2131887324), UiUtils.getLocalizedString(2131887327), StringDecoder.decode(byteArrayOf())).apply { haveVip = false },
            SettingSwitchItemData(UiUtils.getLocalizedString(2131887325), UiUtils.getLocalizedString(2131887326), StringDecoder.decode(byteArrayOf())).apply { type = 3; haveVip = false },
            SettingSwitchItemData(UiUtils.getLocalizedString(2131887317), UiUtils.getLocalizedString(2131887318), StringDecoder.decode(byteArrayOf())).apply { type = 3; buttonText = UiUtils.getLocalizedString(2131887260); haveVip = false },
            SettingSwitchItemData(UiUtils.getLocalizedString(2131887320), UiUtils.getLocalizedString(2131887320), StringDecoder.decode(byteArrayOf())).apply { type = 3; buttonText = UiUtils.getLocalizedString(2131887321); haveVip = false },
            SettingSwitchItemData(UiUtils.getLocalizedString(2131887329), UiUtils.getLocalizedString(2131887330), StringDecoder.decode(byteArrayOf())).apply { type = 3; buttonText = UiUtils.getLocalizedString(2131887260); haveVip = false },
            SettingSwitchItemData(UiUtils.getLocalizedString(2131886618), UiUtils.getLocalizedString(2131886618), StringDecoder.decode(byteArrayOf())),
            SettingSwitchItemData(UiUtils.getLocalizedString(2131886487), UiUtils.getLocalizedString(2131886487), StringDecoder.decode(byteArrayOf()))
        )
    }

    @JvmStatic
    fun getExtendedSwitchItems(): List<SettingSwitchItemData> {

        val switchItemData: SettingSwitchItemData = SettingSwitchItemData(UiUtils.getLocalizedString(2131886843), UiUtils.getLocalizedString(2131886843), StringDecoder.decode(byteArrayOf()))
        val switchItemData2: SettingSwitchItemData = SettingSwitchItemData(UiUtils.getLocalizedString(2131886698), UiUtils.getLocalizedString(2131886698), StringDecoder.decode(byteArrayOf())).apply { haveVip = true }
        val switchItemData3: SettingSwitchItemData = SettingSwitchItemData(UiUtils.getLocalizedString(2131886673), UiUtils.getLocalizedString(2131886673), StringDecoder.decode(byteArrayOf())).apply { haveVip = false }
        val switchItemData4: SettingSwitchItemData = SettingSwitchItemData(UiUtils.getLocalizedString(2131886674), UiUtils.getLocalizedString(2131886674), StringDecoder.decode(byteArrayOf())).apply { haveVip = false }
        val switchItemData5: SettingSwitchItemData = SettingSwitchItemData(UiUtils.getLocalizedString(2131886655), UiUtils.getLocalizedString(2131886655), StringDecoder.decode(byteArrayOf())).apply { haveVip = false }
        val switchItemData6: SettingSwitchItemData = SettingSwitchItemData(UiUtils.getLocalizedString(2131886679), UiUtils.getLocalizedString(2131886680), StringDecoder.decode(byteArrayOf())).apply { haveVip = false }
        val switchItemData7: SettingSwitchItemData = SettingSwitchItemData(UiUtils.getLocalizedString(2131886605), UiUtils.getLocalizedString(2131886606), StringDecoder.decode(byteArrayOf()))
        val switchItemData8: SettingSwitchItemData = SettingSwitchItemData(UiUtils.getLocalizedString(2131886867), UiUtils.getLocalizedString(2131886867), StringDecoder.decode(byteArrayOf()))
        val switchItemData9: SettingSwitchItemData = SettingSwitchItemData(UiUtils.getLocalizedString(2131886884), UiUtils.getLocalizedString(2131886884), StringDecoder.decode(byteArrayOf())).apply { type = 5 }
        val switchItemData10: SettingSwitchItemData = SettingSwitchItemData(UiUtils.getLocalizedString(2131886613), UiUtils.getLocalizedString(2131886614), StringDecoder.decode(byteArrayOf())).apply { haveVip = false }
        val switchItemData11: SettingSwitchItemData = SettingSwitchItemData(UiUtils.getLocalizedString(2131886657), UiUtils.getLocalizedString(2131886658), StringDecoder.decode(byteArrayOf())).apply { type = 5 }
        val switchItemData12: SettingSwitchItemData = SettingSwitchItemData(UiUtils.getLocalizedString(2131886677), UiUtils.getLocalizedString(2131886678), StringDecoder.decode(byteArrayOf()))
        val switchItemData13: SettingSwitchItemData = SettingSwitchItemData(UiUtils.getLocalizedString(2131886675), UiUtils.getLocalizedString(2131886676), StringDecoder.decode(byteArrayOf())).apply { showHintImageView = false }
        val switchItemData14: SettingSwitchItemData = SettingSwitchItemData(UiUtils.getLocalizedString(2131886671), UiUtils.getLocalizedString(2131886672), StringDecoder.decode(byteArrayOf()))
        val switchItemData15: SettingSwitchItemData = SettingSwitchItemData(UiUtils.getLocalizedString(2131886669), UiUtils.getLocalizedString(2131886670), StringDecoder.decode(byteArrayOf())).apply { showHintImageView = false }


        return listOf(
            switchItemData,
            switchItemData2,
            switchItemData3,
            switchItemData4,
            switchItemData5,
            switchItemData6,
            switchItemData7,
            switchItemData8,
            switchItemData9,
            switchItemData10,
            switchItemData11,
            switchItemData12,
            switchItemData13,
            switchItemData14,
            switchItemData15
        )
    }


    @JvmStatic
    fun getAdditionalSwitchItems(): List<SettingSwitchItemData> {
        return listOf(
            SettingSwitchItemData(UiUtils.getLocalizedString(2131886752), UiUtils.getLocalizedString(2131886752), StringDecoder.decode(byteArrayOf())).apply { showHintImageView = false },
            SettingSwitchItemData(UiUtils.getLocalizedString(2131886755), UiUtils.getLocalizedString(2131886755), StringDecoder.decode(byteArrayOf())),
            SettingSwitchItemData(UiUtils.getLocalizedString(2131886753), UiUtils.getLocalizedString(2131886754), StringDecoder.decode(byteArrayOf())).apply { showHintImageView = false },
            SettingSwitchItemData(UiUtils.getLocalizedString(2131886864), UiUtils.getLocalizedString(2131886864), StringDecoder.decode(byteArrayOf())),
            SettingSwitchItemData(UiUtils.getLocalizedString(2131886572), UiUtils.getLocalizedString(2131886572), StringDecoder.decode(byteArrayOf())).apply { type = 8; haveVip = false },
            SettingSwitchItemData(UiUtils.getLocalizedString(2131886571), UiUtils.getLocalizedString(2131886571), StringDecoder.decode(byteArrayOf())).apply { type = 8; haveVip = false },
            SettingSwitchItemData(UiUtils.getLocalizedString(2131886641), UiUtils.getLocalizedString(2131886641), StringDecoder.decode(byteArrayOf())).apply { haveVip = false },
            SettingSwitchItemData(UiUtils.getLocalizedString(2131886828), UiUtils.getLocalizedString(2131886828), StringDecoder.decode(byteArrayOf())).apply { type = 3; haveVip = false },
            SettingSwitchItemData(UiUtils.getLocalizedString(2131886831), UiUtils.getLocalizedString(2131886831), StringDecoder.decode(byteArrayOf())).apply { type = 3; haveVip = false },
            SettingSwitchItemData(UiUtils.getLocalizedString(2131886829), UiUtils.getLocalizedString(2131886822), StringDecoder.decode(byteArrayOf())).apply { type = 3; haveVip = false },
            SettingSwitchItemData(UiUtils.getLocalizedString(2131886830), UiUtils.getLocalizedString(2131886823), StringDecoder.decode(byteArrayOf())).apply { type = 3; haveVip = false }
        );
    }

    // Registry of the setting switch items offered by the settings search.
    @Suppress("UNCHECKED_CAST")
    @get:JvmName("allItemsValue")
    private val allItems: List<SettingSwitchItemData> by lazy { SettingItemsSupplier(2).invoke() as List<SettingSwitchItemData> }

    /** The titled settings that [search] looks through. */
    @JvmStatic
    fun getSearchItems(): List<SettingSwitchItemData> = allItems

    @JvmStatic
    fun createGeneralSwitchItems(): List<SettingSwitchItemData> {
        return listOf(
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(2131886725),
                description = UiUtils.getLocalizedString(2131886726),
                keywords = StringDecoder.decode(byteArrayOf()),
            ).also { it.haveVip = false },
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(2131886721),
                description = UiUtils.getLocalizedString(2131886722),
                keywords = StringDecoder.decode(byteArrayOf()),
            ).also { it.type = 3; it.haveVip = false },
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(2131886723),
                description = UiUtils.getLocalizedString(2131886724),
                keywords = StringDecoder.decode(byteArrayOf()),
            ).also { it.type = 3; it.haveVip = false },
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(2131886731),
                description = UiUtils.getLocalizedString(2131886732),
                keywords = StringDecoder.decode(byteArrayOf()),
            ).also { it.haveVip = false },
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(2131886727),
                description = UiUtils.getLocalizedString(2131886728),
                keywords = StringDecoder.decode(byteArrayOf()),
            ).also { it.type = 3; it.haveVip = false },
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(2131886729),
                description = UiUtils.getLocalizedString(2131886730),
                keywords = StringDecoder.decode(byteArrayOf()),
            ).also { it.type = 3; it.haveVip = false },
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(2131886872),
                description = UiUtils.getLocalizedString(2131886873),
                keywords = StringDecoder.decode(byteArrayOf()),
            ),
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(2131886874),
                description = UiUtils.getLocalizedString(2131886875),
                keywords = StringDecoder.decode(byteArrayOf()),
            ),
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(2131886868),
                description = UiUtils.getLocalizedString(2131886869),
                keywords = StringDecoder.decode(byteArrayOf()),
            ),
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(2131886870),
                description = UiUtils.getLocalizedString(2131886871),
                keywords = StringDecoder.decode(byteArrayOf()),
            ),
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(2131887523),
                description = UiUtils.getLocalizedString(2131887524),
                keywords = StringDecoder.decode(byteArrayOf()),
            ).also { it.type = 5 },
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(2131887065),
                description = UiUtils.getLocalizedString(2131887066),
                keywords = StringDecoder.decode(byteArrayOf()),
            ),
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(2131886949),
                description = UiUtils.getLocalizedString(2131886950),
                keywords = StringDecoder.decode(byteArrayOf()),
            ),
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(2131887063),
                description = UiUtils.getLocalizedString(2131887064),
                keywords = StringDecoder.decode(byteArrayOf()),
            ).also { it.type = 5 },
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(2131887060),
                description = UiUtils.getLocalizedString(2131887061),
                keywords = StringDecoder.decode(byteArrayOf()),
            ),
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(2131886947),
                description = UiUtils.getLocalizedString(2131886948),
                keywords = StringDecoder.decode(byteArrayOf()),
            ),
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(2131887058),
                description = UiUtils.getLocalizedString(2131887059),
                keywords = StringDecoder.decode(byteArrayOf()),
            ).also { it.type = 5 },
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(2131886553),
                description = UiUtils.getLocalizedString(2131886554),
                keywords = StringDecoder.decode(byteArrayOf()),
            ),
        )
    }

    @JvmStatic
    fun createVipSwitchItems(): List<SettingSwitchItemData> {
        return listOf(
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(2131886634),
                description = UiUtils.getLocalizedString(2131886634),
                keywords = StringDecoder.decode(byteArrayOf()),
            ).also { it.type = 3; it.buttonText = UiUtils.getLocalizedString(2131886234); it.haveVip = false },
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(2131886718),
                description = UiUtils.getLocalizedString(2131886718),
                keywords = StringDecoder.decode(byteArrayOf()),
            ).also { it.type = 3; it.buttonText = UiUtils.getLocalizedString(2131886234); it.haveVip = false },
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(2131886650),
                description = UiUtils.getLocalizedString(2131886650),
                keywords = StringDecoder.decode(byteArrayOf()),
            ).also { it.showHintImageView = true; it.haveVip = false },
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(2131886860),
                description = UiUtils.getLocalizedString(2131886860),
                keywords = StringDecoder.decode(byteArrayOf()),
            ).also { it.type = 3; it.haveVip = false },
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(2131886644),
                description = UiUtils.getLocalizedString(2131886644),
                keywords = StringDecoder.decode(byteArrayOf()),
            ).also { it.haveVip = false },
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(2131886696),
                description = UiUtils.getLocalizedString(2131886697),
                keywords = StringDecoder.decode(byteArrayOf()),
            ).also { it.showHintImageView = true },
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(2131886652),
                description = UiUtils.getLocalizedString(2131886652),
                keywords = StringDecoder.decode(byteArrayOf()),
            ).also { it.showHintImageView = true; it.haveVip = false },
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(2131886638),
                description = UiUtils.getLocalizedString(2131886638),
                keywords = StringDecoder.decode(byteArrayOf()),
            ).also { it.haveVip = false },
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(2131886847),
                description = UiUtils.getLocalizedString(2131886847),
                keywords = StringDecoder.decode(byteArrayOf()),
            ).also { it.haveVip = false },
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(2131886666),
                description = UiUtils.getLocalizedString(2131886667),
                keywords = StringDecoder.decode(byteArrayOf()),
            ).also { it.type = 3; it.haveVip = true },
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(2131886664),
                description = UiUtils.getLocalizedString(2131886665),
                keywords = StringDecoder.decode(byteArrayOf()),
            ).also { it.type = 5; it.haveVip = true },
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(2131886826),
                description = UiUtils.getLocalizedString(2131886827),
                keywords = StringDecoder.decode(byteArrayOf()),
            ).also { it.type = 3; it.haveVip = true },
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(2131886808),
                description = UiUtils.getLocalizedString(2131886809),
                keywords = StringDecoder.decode(byteArrayOf()),
            ).also { it.type = 3; it.haveVip = true },
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(2131886814),
                description = UiUtils.getLocalizedString(2131886815),
                keywords = StringDecoder.decode(byteArrayOf()),
            ).also { it.type = 2; it.haveVip = true },
        )
    }

    @JvmStatic
    fun getCommonSettingItems() = listOf(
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
    fun getDisplaySettingItems() = listOf(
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
    fun getAccountSettingItems() = listOf(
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

    // Builders for several groups of switch items, and a helper that reads a boolean from a value provider.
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

    fun Lazy<*>.readBoolean(): Boolean = value as Boolean

    // Search entries of the settings pages; the numbers are string resource ids.
    @JvmStatic
    fun getMainSearchItems(): List<SettingSwitchItemData> {
        return mutableListOf(
            SettingSwitchItemData(
                UiUtils.localizedString(2131886853),
                UiUtils.localizedString(2131886853),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                buttonText = UiUtils.localizedString(2131886226)
            },
            SettingSwitchItemData(
                UiUtils.localizedString(2131887347),
                UiUtils.localizedString(2131887347),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 8
            },
            SettingSwitchItemData(
                UiUtils.localizedString(2131887345),
                UiUtils.localizedString(2131887345),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 8
            },
            SettingSwitchItemData(
                UiUtils.localizedString(2131887346),
                UiUtils.localizedString(2131887346),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 8
            },
            SettingSwitchItemData(
                UiUtils.localizedString(2131887344),
                UiUtils.localizedString(2131887344),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 8
            },
            SettingSwitchItemData(
                UiUtils.localizedString(2131887348),
                UiUtils.localizedString(2131887348),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 5
            },
            SettingSwitchItemData(
                UiUtils.localizedString(2131887340),
                UiUtils.localizedString(2131887340),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 8
            },
            SettingSwitchItemData(
                UiUtils.localizedString(2131887341),
                UiUtils.localizedString(2131887341),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 8
            },
            SettingSwitchItemData(
                UiUtils.localizedString(2131887339),
                UiUtils.localizedString(2131887339),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 8
            },
            SettingSwitchItemData(
                UiUtils.localizedString(2131887337),
                UiUtils.localizedString(2131887337),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 8
            },
            SettingSwitchItemData(
                UiUtils.localizedString(2131887338),
                UiUtils.localizedString(2131887338),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 8
            },
            SettingSwitchItemData(
                UiUtils.localizedString(2131887336),
                UiUtils.localizedString(2131887336),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 8
            },
            SettingSwitchItemData(
                UiUtils.localizedString(2131886854),
                UiUtils.localizedString(2131886854),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                buttonText = UiUtils.localizedString(2131886225)
                this.haveVip = true
            }
        )
    }

    @JvmStatic
    fun getVipSearchItems(): List<SettingSwitchItemData> {
        return mutableListOf(
            SettingSwitchItemData(
                UiUtils.localizedString(2131887465),
                UiUtils.localizedString(2131886649),
                StringDecoder.decode(byteArrayOf())
            ).apply { haveVip = true },
            SettingSwitchItemData(
                UiUtils.localizedString(2131886646),
                UiUtils.localizedFormattedString(2131886647, AdbUtils.getString(StringDecoder.decode(byteArrayOf()))),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                buttonText = UiUtils.localizedString(2131886236)
                haveVip = true
            },
            SettingSwitchItemData(
                UiUtils.localizedString(2131887465),
                UiUtils.localizedString(2131886648),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                buttonText = UiUtils.localizedString(2131886236)
                haveVip = true
            },
            SettingSwitchItemData(
                UiUtils.localizedString(2131886624),
                UiUtils.localizedString(2131886625),
                StringDecoder.decode(byteArrayOf())
            ).apply { haveVip = true },
            SettingSwitchItemData(
                UiUtils.localizedString(2131887463),
                UiUtils.localizedString(2131886642),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                haveVip = true
            },
            SettingSwitchItemData(
                UiUtils.localizedString(2131886887),
                UiUtils.localizedString(2131886643),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                haveVip = true
            },
            SettingSwitchItemData(
                UiUtils.localizedString(2131886626),
                UiUtils.localizedString(2131886627),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                haveVip = true
            },
            SettingSwitchItemData(
                UiUtils.localizedString(2131886351),
                UiUtils.localizedString(2131886352),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                haveVip = true
            }
        )
    }

    @JvmStatic
    fun getPlaybackSearchItems(): List<SettingSwitchItemData> {
        return mutableListOf(
            SettingSwitchItemData(
                UiUtils.localizedString(2131886856),
                UiUtils.localizedString(2131886856),
                StringDecoder.decode(byteArrayOf())
            ).apply { haveVip = true },
            SettingSwitchItemData(
                UiUtils.localizedString(2131886857),
                UiUtils.localizedString(2131886857),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                haveVip = true
            },
            SettingSwitchItemData(
                UiUtils.localizedString(2131886743),
                UiUtils.localizedString(2131886745),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                haveVip = true
            },
            SettingSwitchItemData(
                UiUtils.localizedString(2131886743),
                UiUtils.localizedString(2131886744),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                haveVip = true
            },
            SettingSwitchItemData(
                UiUtils.localizedString(2131886742),
                UiUtils.localizedString(2131886741),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                haveVip = true
            },
            SettingSwitchItemData(
                UiUtils.localizedString(2131886747),
                UiUtils.localizedString(2131886746),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                haveVip = true
            },
            SettingSwitchItemData(
                UiUtils.localizedString(2131886913),
                UiUtils.localizedString(2131886912),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                showHintImageView = true
                haveVip = true
            },
            SettingSwitchItemData(
                UiUtils.localizedString(2131886686),
                UiUtils.localizedString(2131886687),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                haveVip = true
            },
            SettingSwitchItemData(
                UiUtils.localizedString(2131886596),
                UiUtils.localizedString(2131886597),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                haveVip = true
            },
            SettingSwitchItemData(
                UiUtils.localizedString(2131886593),
                UiUtils.localizedString(2131886594),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                haveVip = true
            },
            SettingSwitchItemData(
                UiUtils.localizedString(2131886589),
                UiUtils.localizedString(2131886590),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                haveVip = true
            },
            SettingSwitchItemData(
                UiUtils.localizedString(2131886590),
                UiUtils.localizedString(2131886588),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                haveVip = true
            },
            SettingSwitchItemData(
                UiUtils.localizedString(2131886591),
                UiUtils.localizedString(2131886592),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 2
                haveVip = true
            },
            SettingSwitchItemData(
                UiUtils.localizedString(2131886714),
                UiUtils.localizedString(2131886715),
                StringDecoder.decode(byteArrayOf())
            ).apply { haveVip = true }
        )
    }

    @JvmStatic
    fun getDisplaySearchItems(): List<SettingSwitchItemData> {
        return mutableListOf(
            SettingSwitchItemData(
                UiUtils.localizedString(2131886783),
                UiUtils.localizedString(2131886784),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 5
                haveVip = true
            },
            SettingSwitchItemData(
                UiUtils.localizedString(2131886782),
                UiUtils.localizedString(2131886782),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 8
                haveVip = false
            },
            SettingSwitchItemData(
                UiUtils.localizedString(2131886781),
                UiUtils.localizedString(2131886781),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 8
                haveVip = false
            },
            SettingSwitchItemData(
                UiUtils.localizedString(2131886736),
                UiUtils.localizedString(2131886737),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 5
            },
            SettingSwitchItemData(
                UiUtils.localizedString(2131886735),
                UiUtils.localizedString(2131886735),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 8
                haveVip = false
            },
            SettingSwitchItemData(
                UiUtils.localizedString(2131886734),
                UiUtils.localizedString(2131886734),
                StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 8
                haveVip = false
            }
        )
    }

    // Builders for the lists of setting switch items offered by the settings search.
    fun createMainSettingItems(): MutableList<SettingSwitchItemData?> = mutableListOf<SettingSwitchItemData?>(
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.select_desktop_scrollable),
            description = UiUtils.getLocalizedString(R.string.select_desktop_scrollable),
            keywords = StringDecoder.decode(byteArrayOf())
        ),
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.icon_setting),
            description = UiUtils.getLocalizedString(R.string.icon_setting),
            keywords = StringDecoder.decode(byteArrayOf())
        ),
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.icon_shape),
            description = UiUtils.getLocalizedString(R.string.shape_desc),
            keywords = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 3
            buttonText = UiUtils.getLocalizedString(R.string.premium)
            haveVip = true
        },
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.explosion_mode),
            description = UiUtils.getLocalizedString(R.string.explosion_mode_desc),
            keywords = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 3
            buttonText = UiUtils.getLocalizedString(R.string.premium)
            haveVip = true
        },
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.icon_set),
            description = UiUtils.getLocalizedString(R.string.icon_set_desc),
            keywords = StringDecoder.decode(byteArrayOf())
        ).apply {
            haveVip = true
        },
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.special_icon_set),
            description = UiUtils.getLocalizedString(R.string.special_icon_set_desc),
            keywords = StringDecoder.decode(byteArrayOf())
        ).apply {
            haveVip = true
        },
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.desktop_label_set),
            description = UiUtils.getLocalizedString(R.string.desktop_label_set_desc),
            keywords = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 3
            buttonText = UiUtils.getLocalizedString(R.string.premium)
            haveVip = true
        },
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.double_tap_label),
            description = UiUtils.getLocalizedString(R.string.desktop_label_set_desc),
            keywords = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 3
            buttonText = UiUtils.getLocalizedString(R.string.premium)
            haveVip = true
        },
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.desktop_total_scroll_rate),
            description = UiUtils.getLocalizedString(R.string.desktop_scroll_rate_desc),
            keywords = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 3
            buttonText = UiUtils.getLocalizedString(R.string.premium)
            haveVip = true
        },
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.dock_total_scroll_rate),
            description = UiUtils.getLocalizedString(R.string.desktop_scroll_rate_desc),
            keywords = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 3
            buttonText = UiUtils.getLocalizedString(R.string.premium)
            haveVip = true
        },
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.dock_list_style),
            description = UiUtils.getLocalizedString(R.string.dock_list_style_desc),
            keywords = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 3
            buttonText = UiUtils.getLocalizedString(R.string.premium_dock)
            haveVip = true
        },
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.dock_background_style),
            description = UiUtils.getLocalizedString(R.string.dock_background_style_desc),
            keywords = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 3
            buttonText = UiUtils.getLocalizedString(R.string.premium)
            haveVip = true
        },
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.home_old_style),
            description = UiUtils.getLocalizedString(R.string.home_old_style),
            keywords = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 5
        },
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.back_up),
            description = UiUtils.getLocalizedString(R.string.back_up),
            keywords = StringDecoder.decode(byteArrayOf())
        ),
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.restore),
            description = UiUtils.getLocalizedString(R.string.restore),
            keywords = StringDecoder.decode(byteArrayOf())
        ),

        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.global_settings),
            description = UiUtils.getLocalizedString(R.string.global_settings_desc),
            keywords = StringDecoder.decode(byteArrayOf())
        ),
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.language),
            description = UiUtils.getLocalizedString(R.string.language_desc),
            keywords = StringDecoder.decode(byteArrayOf())
        ),
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.rtl_mode),
            description = UiUtils.getLocalizedString(R.string.key_rtl),
            keywords = StringDecoder.decode(byteArrayOf())
        ),
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(2131886512),
            description = UiUtils.getLocalizedString(2131887328),
            keywords = StringDecoder.decode(byteArrayOf())
        ),
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.home_group_setting),
            description = UiUtils.getLocalizedString(R.string.home_group_setting_desc),
            keywords = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 2
        },
    )


    fun createSecondarySettingItems(): MutableList<SettingSwitchItemData?> = mutableListOf<SettingSwitchItemData?>(
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.game_space),
            description = UiUtils.getLocalizedString(R.string.game_space_desc),
            keywords = StringDecoder.decode(byteArrayOf())
        ).apply {
            haveVip = true
        },
        SettingSwitchItemData(
            title = StringDecoder.decode(byteArrayOf()),
            description = StringDecoder.decode(byteArrayOf()),
            keywords = StringDecoder.decode(byteArrayOf())
        ),
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.wireless_op),
            description = UiUtils.getLocalizedString(R.string.wireless_op),
            keywords = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 3
            haveVip = true
        },
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.space_speed),
            description = UiUtils.getLocalizedString(R.string.space_speed_desc),
            keywords = StringDecoder.decode(byteArrayOf())
        ).apply {
            haveVip = true
        },
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.space_language),
            description = UiUtils.getLocalizedString(R.string.space_language_desc),
            keywords = StringDecoder.decode(byteArrayOf())
        ).apply {
            haveVip = true
        },
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.show_multiwindow_on_space),
            description = UiUtils.getLocalizedString(R.string.show_multiwindow_on_space_desc),
            keywords = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 2
        },
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.show_label_on_space),
            description = UiUtils.getLocalizedString(R.string.space_show_label_desc),
            keywords = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 5
        },
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.space_show_more_setting),
            description = UiUtils.getLocalizedString(R.string.space_show_more_setting_desc),
            keywords = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 5
        },
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.space_curved_radius),
            description = UiUtils.getLocalizedString(R.string.space_curved_radius_desc),
            keywords = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 3
            buttonText = UiUtils.getLocalizedString(R.string.small)
        },
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.space_shape),
            description = UiUtils.getLocalizedString(R.string.space_shape_desc),
            keywords = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 3
            buttonText = UiUtils.getLocalizedString(R.string.wheel)
        },
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.show_space_item_title),
            description = UiUtils.getLocalizedString(R.string.show_space_item_title_desc),
            keywords = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 3
            buttonText = UiUtils.getLocalizedString(R.string.text)
        },
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.ad_space),
            description = UiUtils.getLocalizedString(R.string.ads_space_desc),
            keywords = StringDecoder.decode(byteArrayOf())
        ).apply {
            haveVip = true
        },
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.new_space_shape),
            description = UiUtils.getLocalizedString(R.string.new_space_shape_desc),
            keywords = StringDecoder.decode(byteArrayOf())
        ).apply {
            haveVip = true
        },
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.vertical_space),
            description = UiUtils.getLocalizedString(R.string.vertical_space_desc),
            keywords = StringDecoder.decode(byteArrayOf())
        ).apply {
            haveVip = true
        },
    )

    fun createExtraSettingItems(): ArrayList<SettingSwitchItemData> = arrayListOf(
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.setting_scroll_rate_scroll_hint),
            description = UiUtils.getLocalizedString(R.string.setting_scroll_rate_scroll_hint),
            keywords = StringDecoder.decode(byteArrayOf())
        ).apply {
            type = 2
        },

        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.scroll_hint_follow_page),
            description = UiUtils.getLocalizedString(R.string.scroll_hint_follow_page),
            keywords = StringDecoder.decode(byteArrayOf())
        ),
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.hide_cur_page_hint),
            description = UiUtils.getLocalizedString(R.string.hide_cur_page_hint),
            keywords = StringDecoder.decode(byteArrayOf())
        ),
        SettingSwitchItemData(
            title = UiUtils.getLocalizedString(R.string.icon_hid_info),
            description = UiUtils.getLocalizedString(R.string.icon_hid_info),
            keywords = StringDecoder.decode(byteArrayOf())
        ),
    ).apply {

        add(
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(R.string.global_font_setting),
                description = UiUtils.getLocalizedString(R.string.global_font_setting),
                keywords = StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 2
            }
        )

        add(
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(R.string.global_font_size_name),
                description = UiUtils.getLocalizedString(R.string.global_font_size_desc),
                keywords = StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                buttonText = UiUtils.getLocalizedString(R.string.global_font_size_name)
            }
        )

        add(
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(R.string.global_style_setting),
                description = UiUtils.getLocalizedString(R.string.global_style_setting),
                keywords = StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 2
            }
        )
        add(
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(R.string.global_style_name),
                description = UiUtils.getLocalizedString(R.string.global_style_desc),
                keywords = StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                buttonText = UiUtils.getLocalizedString(R.string.global_style_name)
            }
        )
        add(
            SettingSwitchItemData(
                title = UiUtils.getLocalizedString(R.string.more_app_background_title),
                description = UiUtils.getLocalizedString(R.string.more_app_background_desc),
                keywords = StringDecoder.decode(byteArrayOf())
            ).apply {
                type = 3
                buttonText = UiUtils.getLocalizedString(R.string.more_app_background_title)
            }
        )
    }

    @JvmStatic
    fun getAllItems() = listOf<SettingSwitchItemData>(
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),

        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),

        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),

        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),

        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),

        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),

        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),

        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
    )

    fun search(rawQuery: String): List<SettingSwitchItemData> {
        val query = rawQuery.trim()
        if (query.isEmpty()) return emptyList()
        val storedValue = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        val storedValueMatches = KvStore.getString(StringDecoder.decode(byteArrayOf())) == StringDecoder.decode(byteArrayOf())
        val matchedDevice = UserInfoHelper.isMatchedDevice()
        val supplier by lazy { SettingItemsSupplier(1).invoke() as Boolean }
        return allItems.filter { item ->
            // Items not listed here are always visible
            val isVisible = when (item.key) {
                StringDecoder.decode(byteArrayOf()) ->
                    !storedValueMatches
                StringDecoder.decode(byteArrayOf()) ->
                    !storedValueMatches
                StringDecoder.decode(byteArrayOf()) ->
                    matchedDevice
                StringDecoder.decode(byteArrayOf()) ->
                    matchedDevice && storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) ->
                    storedValueMatches
                StringDecoder.decode(byteArrayOf()) ->
                    matchedDevice && storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) ->
                    !storedValueMatches
                StringDecoder.decode(byteArrayOf()) ->
                    !storedValueMatches
                StringDecoder.decode(byteArrayOf()) ->
                    storedValue != StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) ->
                    storedValueMatches
                StringDecoder.decode(byteArrayOf()) ->
                    storedValue != StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) ->
                    KvStore.isEnabled(StringDecoder.decode(byteArrayOf())) &&
                    AppConfig2.callbacksByKey() == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> !storedValueMatches
                StringDecoder.decode(byteArrayOf()) -> storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> matchedDevice
                StringDecoder.decode(byteArrayOf()) -> !storedValueMatches
                StringDecoder.decode(byteArrayOf()) -> !storedValueMatches
                StringDecoder.decode(byteArrayOf()) ->
                    matchedDevice && storedValue != StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) ->
                    matchedDevice && storedValue == StringDecoder.decode(byteArrayOf()) &&
                    checkSupplier(supplier)
                StringDecoder.decode(byteArrayOf()) ->
                    KvStore.isEnabled(StringDecoder.decode(byteArrayOf())) &&
                    AppConfig2.callbacksByKey() == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> matchedDevice && storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> storedValue != StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> matchedDevice && storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) ->
                    KvStore.isEnabled(StringDecoder.decode(byteArrayOf())) &&
                    AppConfig2.callbacksByKey() == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> storedValue != StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> matchedDevice
                StringDecoder.decode(byteArrayOf()) -> storedValueMatches
                StringDecoder.decode(byteArrayOf()) -> storedValue != StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> matchedDevice && storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> storedValue != StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
                StringDecoder.decode(byteArrayOf()) -> !storedValueMatches
                StringDecoder.decode(byteArrayOf()) -> storedValue != StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) ->
                    KvStore.getString(StringDecoder.decode(byteArrayOf())) == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> !storedValueMatches
                StringDecoder.decode(byteArrayOf()) -> matchedDevice && storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> matchedDevice && storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> matchedDevice
                StringDecoder.decode(byteArrayOf()) -> matchedDevice
                StringDecoder.decode(byteArrayOf()) -> !storedValueMatches
                StringDecoder.decode(byteArrayOf()) -> !storedValueMatches
                StringDecoder.decode(byteArrayOf()) ->
                    matchedDevice && storedValue == StringDecoder.decode(byteArrayOf()) &&
                    KvStore.isEnabled(StringDecoder.decode(byteArrayOf())) &&
                    KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
                StringDecoder.decode(byteArrayOf()) -> storedValue != StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> matchedDevice && storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) ->
                    matchedDevice &&
                    (storedValue == StringDecoder.decode(byteArrayOf()) || storedValue == StringDecoder.decode(byteArrayOf()))
                StringDecoder.decode(byteArrayOf()) -> matchedDevice && storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> storedValue != StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> !storedValueMatches
                StringDecoder.decode(byteArrayOf()) -> matchedDevice && storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> matchedDevice && storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> matchedDevice && storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> storedValue != StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> matchedDevice && storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> UserInfoHelper.isUiNavFourEnabled()
                StringDecoder.decode(byteArrayOf()) -> !storedValueMatches
                StringDecoder.decode(byteArrayOf()) -> !storedValueMatches
                StringDecoder.decode(byteArrayOf()) -> matchedDevice && storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> !storedValueMatches
                StringDecoder.decode(byteArrayOf()) -> storedValueMatches
                StringDecoder.decode(byteArrayOf()) -> storedValue != StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> !storedValueMatches
                StringDecoder.decode(byteArrayOf()) ->
                    matchedDevice && storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) ->
                    KvStore.isEnabled(StringDecoder.decode(byteArrayOf())) &&
                    AppConfig2.callbacksByKey() == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> storedValueMatches
                StringDecoder.decode(byteArrayOf()) -> !storedValueMatches
                StringDecoder.decode(byteArrayOf()) -> storedValue != StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> storedValueMatches
                else -> true
            }
            isVisible && (item.title.contains(query, ignoreCase = true) ||
                     item.tips.contains(query, ignoreCase = true))
        }
    }

    // SettingItemsSupplier(1): whether the settings list holds more than one distinct key
    @JvmStatic
    fun checkSupplier(supplier: Boolean): Boolean {
        return supplier
    }

    // Names under which SettingItemsSupplier(2) joins the groups, in the order the groups are declared above
    @JvmStatic fun instantAppItems() = getPrimarySwitchItems()
    @JvmStatic fun chargingAnimationItems() = getExtendedSwitchItems()
    @JvmStatic fun handControlItems() = getAdditionalSwitchItems()
    @JvmStatic fun shortcutItems() = createGeneralSwitchItems()
    @JvmStatic fun floatingWindowItems() = createVipSwitchItems()
    @JvmStatic fun listCutItems() = getCommonSettingItems()
    @JvmStatic fun floatingWindowShortcutItems() = getDisplaySettingItems()
    @JvmStatic fun freedTileItems() = getAccountSettingItems()
    @JvmStatic fun toolsItems() = createBasicSwitchItems()
    @JvmStatic fun chargingItems() = createEmptyVipSwitchItems()
    @JvmStatic fun chargingNightItems() = createAdvancedSwitchItems()
    @JvmStatic fun dialogItems() = createSecuritySwitchItems()
    @JvmStatic fun adbItems() = getMainSearchItems()
    @JvmStatic fun pressureItems() = getVipSearchItems()
    @JvmStatic fun grayscaleItems() = getPlaybackSearchItems()
    @JvmStatic fun cameraItems() = getDisplaySearchItems()
    @JvmStatic fun hardwareVolumeItems() = createMainSettingItems()
    @JvmStatic fun ringtoneItems() = createSecondarySettingItems()
    @JvmStatic fun fastTileItems() = createExtraSettingItems()
}

package com.priroria.desktop.data.setting

import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.SettingSwitchItemData
import com.priroria.desktop.utils.AdbUtils
import unnamed.UiUtils

// Search entries of the settings pages; the numbers are string resource ids.
object SettingSearchRegistry {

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
                UiUtils.localizedFormattedString(2131886647, AdbUtils.convert(StringDecoder.decode(byteArrayOf()))),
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
}

package com.priroria.desktop.data.setting

import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.SettingSwitchItemData
import app.database.SettingItemsSupplier
import unnamed.UiUtils

// Registry of the setting switch items offered by the settings search.
object SettingSearchRegistry {

    @JvmStatic
    fun getAllItems(): List<SettingSwitchItemData> = allItems

    private val allItems: List<SettingSwitchItemData> by lazy(SettingItemsSupplier(2))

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
}

package com.priroria.desktop.data.setting

import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.SettingSwitchItemData
import s4.ListUtils
import unnamed.UiUtils

// Lists of setting switch items that the search registry offers:
// the primary, extended and additional groups, built from localized titles and descriptions.
object SettingSearchRegistry {
    private val allItems by lazy { getAllSettingItems() }

    @JvmStatic
    fun getPrimarySwitchItems(): List<SettingSwitchItemData> {
        return ListUtils.asList(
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


        return ListUtils.asList(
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
        return ListUtils.asList(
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
}

// One row of a settings page: its title, tips text and the key of the setting it shows. The type says how the
// row is drawn (6 section title, 2 switch, 3 button row with buttonText, 5 slider, 7 and 8 special rows).
// Rows flagged haveVip are open to VIP users only; a tutorial row opens its url. The chainable setters return the row.
package com.priroria.desktop.data

class SettingSwitchItemData(var title: String, description: String, keywords: String) {

    /** A row of the settings search, with the address of the page that explains it. */
    constructor(title: String, description: String, keywords: String, url: String) : this(title, description, keywords) {
        this.url = url
    }

    var tips: String = description
    var key: String = keywords

    @set:JvmName("updateType")
    var type: Int = 2

    @set:JvmName("updateButtonText")
    var buttonText: String = ""

    @get:JvmName("isHaveVip")
    @set:JvmName("updateHaveVip")
    var haveVip: Boolean = false

    @get:JvmName("isShowHintImageView")
    @set:JvmName("updateShowHintImageView")
    var showHintImageView: Boolean = false

    var isTutorial: Boolean = false

    var url: String = ""

    var isHaveVip: Boolean
        @JvmName("haveVipFlag") get() = haveVip
        @JvmName("updateHaveVipFlag") set(value) {
            haveVip = value
        }

    var isShowHintImageView: Boolean
        @JvmName("showHintImageViewFlag") get() = showHintImageView
        @JvmName("updateShowHintImageViewFlag") set(value) {
            showHintImageView = value
        }

    fun setType(type: Int): SettingSwitchItemData {
        this.type = type
        return this
    }

    fun setButtonText(buttonText: String): SettingSwitchItemData {
        this.buttonText = buttonText
        return this
    }

    fun setHaveVip(haveVip: Boolean): SettingSwitchItemData {
        this.haveVip = haveVip
        return this
    }

    fun setShowHintImageView(showHintImageView: Boolean): SettingSwitchItemData {
        this.showHintImageView = showHintImageView
        return this
    }
}

package com.priroria.desktop.utils

import com.priroria.desktop.data.DesktopCardItemData

/**
 * Key-value store key of the switch "close the panel with an animation first": where it is on, a tap posts
 * the close event and runs its action a moment later; where it is off, the action runs at once. Every call site
 * (nav bar, AC bar, dock, cards, settings) reads this one switch under the name the recovery gave it there.
 */
object PermissionKeys {
    const val POST_EVENT_BEFORE_LAUNCH = "K_POST_EVENT_BEFORE_LAUNCH"

    const val FLOAT_KEY = POST_EVENT_BEFORE_LAUNCH
    const val OVERLAY_PERMISSION = POST_EVENT_BEFORE_LAUNCH
    const val CARD_MODE = POST_EVENT_BEFORE_LAUNCH
    const val SWITCH_KEY = POST_EVENT_BEFORE_LAUNCH
    const val NAV_BAR_KEY = POST_EVENT_BEFORE_LAUNCH
    const val NAV_BACK_EVENT_KEY = POST_EVENT_BEFORE_LAUNCH
    const val NAV_APPS = POST_EVENT_BEFORE_LAUNCH
    const val DEFERRED_LOAD = POST_EVENT_BEFORE_LAUNCH

    @JvmField
    val permissionKey = POST_EVENT_BEFORE_LAUNCH

    @JvmField
    val storage = POST_EVENT_BEFORE_LAUNCH

    @JvmField
    val overlayEnabled = POST_EVENT_BEFORE_LAUNCH

    @JvmField
    val hintEnabledKey = POST_EVENT_BEFORE_LAUNCH

    @JvmField
    val floatLaunchKey = POST_EVENT_BEFORE_LAUNCH

    @JvmField
    val enabledKey = POST_EVENT_BEFORE_LAUNCH

    /** The card catalogue ([ItemSource]) under the names CardRepository calls it by. */
    @JvmStatic
    fun getDefaultCards(): List<DesktopCardItemData> = ItemSource.getCardItems()

    @JvmStatic
    fun getCardName(code: String): String = ItemSource.titleFor(code)
}

package com.priroria.desktop.utils.user

/**
 * Whether the signed-in account may use the paid wallpaper features (the blur behind the bars and the
 * slideshow fix): a VIP account on the device it is bound to. The check stays in force.
 */
object UserAccount {
    @JvmStatic
    fun isAuthorized(): Boolean = UserInfoHelper.isVip() && UserInfoHelper.isMatchedDevice()
}

package com.priroria.desktop.utils.user

/** The signed-in user's state as the desktop asks for it; membership follows the VIP check (unpaid unless the server says so). */
object UserUtils {

    @JvmStatic
    fun isLoggedIn(): Boolean = UserInfoHelper.isLoggedIn()

    @JvmStatic
    fun isMember(): Boolean = UserInfoHelper.isVip()
}

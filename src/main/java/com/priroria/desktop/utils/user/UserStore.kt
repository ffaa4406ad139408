package com.priroria.desktop.utils.user

import com.priroria.desktop.data.result.UserInfoResult

/** The signed-in user's cached server record. */
object UserStore {
    @JvmStatic
    fun currentUser(): UserInfoResult? = UserInfoHelper.getCachedUserInfo()
}

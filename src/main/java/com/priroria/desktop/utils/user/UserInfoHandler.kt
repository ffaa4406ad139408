package com.priroria.desktop.utils.user

import android.text.TextUtils
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.result.UserInfoResult
import com.priroria.desktop.ui.float_dialog.TipDialog
import com.priroria.desktop.utils.ConfigurationHelper
import com.priroria.desktop.utils.DateFormatter
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.LicenseChecker
import com.priroria.desktop.utils.ResourceRepository
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.WallpaperDownloadRunnable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.UiUtils

class UserInfoHandler {

    fun applyUserInfo(result: UserInfoResult?) {
        UserInfoHelper.saveUserInfo(result)
        if (result != null) {
            val timeWallpaper = result.time_wallpaper
            if (timeWallpaper != null) {
                val list = ResourceRepository.parseResources(timeWallpaper)
                if (list.isEmpty()) {
                    SettingBackupDefaults.v(ResourceRepository.TAG, StringDecoder.decode(byteArrayOf()))
                } else {
                    val key = StringDecoder.decode(byteArrayOf())
                    val json: String = ResourceRepository.gson.toJson(list)
                    KvStore.put(key, json)
                    SettingBackupDefaults.v(
                        ResourceRepository.TAG,
                        "K_TIME_WALLPAPER_RESOURCE_LIST=" + KvStore.get(StringDecoder.decode(byteArrayOf()))
                    )
                    val selectedKey = KvStore.get(StringDecoder.decode(byteArrayOf()))
                    // Fall back to the first resource when the saved selection is no longer offered
                    if (list.none { it.selectionKey == selectedKey }) {
                        ResourceRepository.selectResource(list.first())
                    }
                    for (resource in list.distinctBy { it.url }) {
                        val file = ResourceRepository.fileFor(resource)
                        if (!ResourceRepository.isValid(file)) {
                            val added = synchronized(ResourceRepository.lock) {
                                ResourceRepository.pendingKeys.add(resource.url)
                            }
                            if (added) {
                                ResourceRepository.executor.execute(WallpaperDownloadRunnable(resource, file, 1))
                            }
                        }
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(result?.e_t_n_1)) {
            KvStore.put(StringDecoder.decode(byteArrayOf()), result?.e_t_n_1.toString())
            App.reportEvent(101159, 1, result?.e_t_n_1.toString())
        }
        if (!TextUtils.isEmpty(result?.cc_eh)) {
            KvStore.put(StringDecoder.decode(byteArrayOf()), result?.cc_eh.toString())
            App.reportEvent(101161, 1, result?.cc_eh.toString())
        }
        if (!TextUtils.isEmpty(result?.cc_eh_t)) {
            KvStore.put(StringDecoder.decode(byteArrayOf()), result?.cc_eh_t.toString())
            App.reportEvent(101163, 1, result?.cc_eh_t.toString())
        }
        if (result != null) {
            val vipDeadlineTime = result.vipDeadlineTime
            if (vipDeadlineTime != null && vipDeadlineTime.length > 0) {
                val deadline = DateFormatter.formatDate(result.vipDeadlineTime, StringDecoder.decode(byteArrayOf()))
                val licenseChecker = LicenseChecker.instance
                deadline!!
                StringDecoder.decode(byteArrayOf())
                CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
                    SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "$deadline $throwable")
                }).launch {
                    licenseChecker.checkVipDeadline(deadline)
                }
            }
        }
        LicenseChecker.instance
        val status = UserInfoHelper.getUserInfo()?.status
        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "$status $throwable")
        }).launch {
            KvStore.put(StringDecoder.decode(byteArrayOf()), status.toString())
        }
        UserInfoHelper.updateUserState(result)
        EventBus.getDefault()
            .post(EventBusData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())))
        StringDecoder.decode(byteArrayOf())
        UiUtils.toJson(result)
        StringDecoder.decode(byteArrayOf())
        UiUtils.toJson(UserInfoHelper.getUserInfo())
        if (!TextUtils.isEmpty(UserInfoHelper.getUserInfo()?.tips)) {
            val versionCode = UserInfoHelper.getVersionCode()
            // Tips without a version code are never shown
            if ((UserInfoHelper.getUserInfo()?.tips_version_code ?: Int.MAX_VALUE) <= versionCode) {
                TipDialog().showMessage(UserInfoHelper.getUserInfo()?.tips)
            }
        }
        if (!TextUtils.isEmpty(UserInfoHelper.getUserInfo()?.tips_new)) {
            TipDialog().showMessage(UserInfoHelper.getUserInfo()?.tips_new)
        }
    }

    fun handleUserInfo(result: UserInfoResult?) {
        if (result == null) {
            val onInvalid = { applyUserInfo(result) }
            UserInfoHelper.updateUserState(UserInfoHelper.getUserInfo())
            if (TextUtils.isEmpty(UserInfoHelper.getUserInfo()?.t_b_t)) {
                onInvalid()
                return
            }
            val lastTime = KvStore.get(StringDecoder.decode(byteArrayOf()))
            StringDecoder.decode(byteArrayOf())
            UserInfoHelper.getUserInfo()?.t_b_t
            if (TextUtils.isEmpty(lastTime)) {
                onInvalid()
                return
            }
            val elapsed = System.currentTimeMillis() - java.lang.Long.parseLong(lastTime)
            // Grace period, given in hours, during which the cached user info is kept
            val graceHours = UserInfoHelper.getUserInfo()?.t_b_t
            if (elapsed >= graceHours!!.toInt().toLong() * 3600000L && !ConfigurationHelper.b9l) {
                onInvalid()
                return
            }
        } else {
            applyUserInfo(result)
            if (!ConfigurationHelper.b9l) {
                KvStore.put(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                EventBus.getDefault()
                    .post(EventBusData(StringDecoder.decode(byteArrayOf()), ""))
            }
        }
    }

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserInfoHandler() }
    }
}

package com.priroria.desktop.utils.user

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Build
import android.text.TextUtils
import com.google.gson.Gson
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.DesktopCardItemData
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.result.UserExtraData
import com.priroria.desktop.data.result.UserInfoResult
import com.priroria.desktop.ui.float_dialog.BaseFloatDialog
import com.priroria.desktop.ui.float_dialog.SettingDialog
import com.priroria.desktop.ui.fragment.DesktopActionTask
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.ConfigurationHelper
import com.priroria.desktop.utils.CoroutineScopeHolder
import com.priroria.desktop.utils.DateFormatter
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingsStore
import com.priroria.desktop.utils.linkage.LinkageTaskHelper
import app.tasks.StringFormatter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import com.priroria.desktop.utils.TaskScheduler as MainThreadScheduler
import unnamed.UiUtils
import unnamed.UiUtils.toJson2
import java.util.ArrayList

object UserInfoHelper {
    fun checkDesktopShown(): Boolean {
        if ((KvStore.getString(StringDecoder.decode(byteArrayOf()))
                .equals(StringDecoder.decode(byteArrayOf()))||KvStore.getString(StringDecoder.decode(byteArrayOf()))
                .equals(StringDecoder.decode(byteArrayOf()))||KvStore.getString(StringDecoder.decode(byteArrayOf()))
                .equals(StringDecoder.decode(byteArrayOf())))&& AppConfig.enabled) {
            val mainActivity = App.mainActivity
            if (mainActivity?.threeFingerHandler?.hidden==true&&shouldUseFeature()) {
                return true
            }
        }
        return false
    }

    fun detectFnbFlag(): Boolean {
        val userConfig = getCachedUserInfo()
        return userConfig?.f_n_b == StringDecoder.decode(byteArrayOf())
    }

    fun getUiNavFourFlag(): Boolean {
        val userConfig = getCachedUserInfo()
        var userDataFlag=false;
        if (!TextUtils.isEmpty(userConfig?.extra)){
            userDataFlag = try {
                val d = Gson().fromJson(userConfig?.extra, UserExtraData::class.java)
                d.uiNavFour == StringDecoder.decode(byteArrayOf())
            }catch (e:Exception){
                false
            }
        }
        return (getCachedUserInfo()?.n_f_4_d_5_u == StringDecoder.decode(byteArrayOf())
                || userDataFlag)
    }

    fun detectUiNavFeature(): Boolean {
        return KvStore.isEnabled(StringDecoder.decode(byteArrayOf())) && UserInfoHelper.getUiNavFourFlag()
    }

    fun detectFloatingFlag(): Boolean {
        return KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
    }

    fun matchesUrlPrefix(i: String?): Boolean {
        return (i?.contains(StringDecoder.decode(byteArrayOf()), ignoreCase = false) == true
                || (i?.contains(StringDecoder.decode(byteArrayOf()), ignoreCase = false) == true
                || (i?.contains(StringDecoder.decode(byteArrayOf()), ignoreCase = false) == true
                || (i?.contains(StringDecoder.decode(byteArrayOf()), ignoreCase = false) == true
                || (i?.contains(StringDecoder.decode(byteArrayOf()), ignoreCase = false) == true
                || i?.contains(StringDecoder.decode(byteArrayOf()), ignoreCase = false) == true)))))
    }

    fun shouldUseFeatureFor(cfg: String): Boolean {
        val baseSet = listOf(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        return baseSet.contains(cfg) && KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
    }

    fun shouldUseFeature(): Boolean {
        val cfg = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        return shouldUseFeatureFor(cfg)
    }

    fun getDesktopCardItemData(cardList: ArrayList<DesktopCardItemData>): List<DesktopCardItemData> {
        val cardItemData: MutableList<DesktopCardItemData> = mutableListOf()
        cardList.forEach {
            if (it.key != StringDecoder.decode(byteArrayOf()) && it.key != StringDecoder.decode(byteArrayOf()) && it.key != StringDecoder.decode(
                    byteArrayOf()
                )
            ) {
                cardItemData.add(it)
            }
        }
        return cardItemData.toMutableList()
    }

    fun getUserVipTime(): String {
        val cachedUserInfo = getCachedUserInfo()
        // 求VIP到期时间
        return DateFormatter.format(
            cachedUserInfo?.dsVipDeadlineTime,
            StringDecoder.decode(
                byteArrayOf()
            )
        )
    }

    fun getNItemD(): String? {
        val cachedUserInfo = getCachedUserInfo()
        return cachedUserInfo?.n_item_d
    }

    fun getSItemD(): String? {
        val cachedUserInfo = getCachedUserInfo()
        return cachedUserInfo?.s_item_d
    }

    fun saveUserInfoAsync(result: UserInfoResult?) {
        CoroutineScope(CoroutineExceptionHandler { _, _ -> } + Dispatchers.IO).launch {
            saveUserInfo(result)
        }
    }

    /**
     * 显示设置
     */
    fun showSettingDialog() {
        val settingViewHolder = SettingDialog.instance as SettingDialog
        if (settingViewHolder.isAttached){
            return
        }
        settingViewHolder.prepare()

        settingViewHolder.binding?.root?.setBackgroundResource(
            if (AppConfig.uiConfig.isUiMode()) R.drawable.setting_bg2 else R.drawable.setting_bg
        )

        settingViewHolder.holder?.refresh()
        settingViewHolder.shown = true
        settingViewHolder.dimAmount = 0.35f
        if (!EventBus.getDefault().isRegistered(settingViewHolder)) {
            EventBus.getDefault().register(settingViewHolder)
        }
        BaseFloatDialog.show(settingViewHolder)
    }
    /**
     * 重置桌面状态
     */
    fun restoreHomeLayoutDefault() {
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))

        EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()),StringDecoder.decode(byteArrayOf())))

        when (StringFormatter.getConfiguration(App).orientation) {
            Configuration.ORIENTATION_PORTRAIT -> EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()),StringDecoder.decode(byteArrayOf())))
            Configuration.ORIENTATION_LANDSCAPE -> EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()),StringDecoder.decode(byteArrayOf())))
        }

        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))

        EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()),""))

        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), "")
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))

        val activity = App.mainActivity
        if (activity != null) {
            CoroutineScopeHolder.launchScoped {
                activity.loadPages()
            }
        }

        LinkageTaskHelper.getInstance().tasks.clear()
        if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))){
            KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                KvStore.putString(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                return
            }
            MainThreadScheduler.getInstance().post(DesktopActionTask(20))
        }

    }

    // 获取应用的版本号
    fun getAppVersionCode(): Int {
        val pm = App.getContext().packageManager
        val pi = pm.getPackageInfo(App.getContext().packageName, 0)
        val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            pi.longVersionCode.toInt()
        } else {
            pi.versionCode
        }
        return versionCode
    }

    @get:JvmName("cachedUserInfoValue")
    val cachedUserInfo: UserInfoResult?
        get() = getCachedUserInfo()

    @JvmStatic
    fun getCachedUserInfo(): UserInfoResult? {
        return try {
            val settingsStore = SettingsStore.getInstance(App.getContext())
            val cachedUserJson = settingsStore.preferences.getString(StringDecoder.decode(byteArrayOf()), "")
            Gson().fromJson(cachedUserJson, UserInfoResult::class.java)
        } catch (e: Exception) {
            null
        }
    }

    // 通过反射读取系统属性
    @SuppressLint("PrivateApi")
    fun getSystemProperty(): String? {
        var value: String? = null
        try {
            val c = Class.forName(StringDecoder.decode(byteArrayOf()))
            val get = c.getMethod(StringDecoder.decode(byteArrayOf()), String::class.java)
            value = get.invoke(null, StringDecoder.decode(byteArrayOf())) as String?
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return value
    }

    fun parseKeyValueMap(input: String?): Map<String, Int> {
        if (input==null||input.isEmpty()) {
            return emptyMap()
        }

        return input
            .split(StringDecoder.decode(byteArrayOf()))
            .filter { pair -> pair.contains(StringDecoder.decode(byteArrayOf()), ignoreCase = false) }
            .associate { pair ->
                val (key, value) = pair.split(StringDecoder.decode(byteArrayOf()))
                key to value.toInt()
            }
    }

    fun saveUserInfo(data: UserInfoResult?) {
        val settingsStore = SettingsStore.getInstance(App.getContext())
        val key = StringDecoder.decode(byteArrayOf())
        val jsonString = data?.toJson2()

        val editor = settingsStore.editor
        if (jsonString != null) {
            editor.putString(key, jsonString)
        } else {
            editor.putString(key, Gson().toJson(jsonString))
        }
        editor.commit()

        KvStore.putString(StringDecoder.decode(byteArrayOf()), System.currentTimeMillis().toString())
    }

    fun desktopIsAirAuthorized():Boolean{
        val cachedUserInfo = getCachedUserInfo()
        return cachedUserInfo?.desktop_air_a == StringDecoder.decode(byteArrayOf())
    }

    @JvmStatic
    fun isDialogAirEnabled():Boolean{
        val cachedUserInfo = getCachedUserInfo()
        return cachedUserInfo?.dialog_air_a == StringDecoder.decode(byteArrayOf())
    }

    @JvmStatic
    fun isHecAEnabled():Boolean{
        val cachedUserInfo = getCachedUserInfo()
        return cachedUserInfo?.h_e_c_a == StringDecoder.decode(byteArrayOf())
    }
    @JvmStatic
    fun isCsenEnabled():Boolean{
        val cachedUserInfo = getCachedUserInfo()
        return cachedUserInfo?.c_s_e_n == StringDecoder.decode(byteArrayOf())
    }

    @JvmStatic
    fun isCustomIconEnabled():Boolean{
        val cachedUserInfo = getCachedUserInfo()
        return cachedUserInfo?.custom_icon == StringDecoder.decode(byteArrayOf())
    }

    fun o_fix_a():Boolean{
        val cachedUserInfo = getCachedUserInfo()
        return cachedUserInfo?.o_fix_bar == StringDecoder.decode(byteArrayOf())
    }

    fun maEquals():Boolean{
        return KvStore.getString(StringDecoder.decode(byteArrayOf())).equals(StringDecoder.decode(byteArrayOf()))
                ||KvStore.getString(StringDecoder.decode(byteArrayOf())).equals(StringDecoder.decode(byteArrayOf()))
                ||KvStore.getString(StringDecoder.decode(byteArrayOf())).equals(StringDecoder.decode(byteArrayOf()))
                ||KvStore.getString(StringDecoder.decode(byteArrayOf())).equals(StringDecoder.decode(byteArrayOf()))
    }

    fun mbAuthorized():Boolean{
        val cachedUserInfo = getCachedUserInfo()
        return cachedUserInfo?.rotating_speed == StringDecoder.decode(byteArrayOf())
    }


    // Licence gates the callers name: each answers from the stored user state (the cached user info, the VIP flag
    // ConfigurationHelper.b9l set by the licence check), so they stay closed until that state says otherwise.

    /** The animated nav-bar UI: switched on and unlocked for this user by the server (uiNavFour). */
    @JvmStatic
    fun isUiNavAllowed(): Boolean = detectUiNavFeature()

    @JvmStatic
    fun isUiNavFourEnabled(): Boolean = getUiNavFourFlag()

    /** The current desktop layout is one the feature applies to, and the feature is on. */
    @JvmStatic
    fun isAllowedCurrent(helper: UserInfoHelper = this): Boolean = helper.shouldUseFeature()

    /** This head unit is the device bound to the user (its system property equals the bound id stored). */
    @JvmStatic
    fun isMatchedDevice(): Boolean {
        val own = getSystemProperty()
        return !own.isNullOrEmpty() && own == KvStore.getString(StringDecoder.decode(byteArrayOf()))
    }

    /** The VIP flag of the licence check. */
    @JvmStatic
    fun isVip(): Boolean = ConfigurationHelper.b9l

    @JvmStatic
    fun isVipUser(): Boolean = isVip()

    /** A user is signed in: user info is stored. */
    @JvmStatic
    fun isLoggedIn(): Boolean = getCachedUserInfo() != null

    @JvmStatic
    fun getUserInfo(): UserInfoResult? = getCachedUserInfo()

    /** Stores [info] as the user's; null signs the user out. */
    @JvmStatic
    fun setUserInfo(info: UserInfoResult?) = saveUserInfo(info)

    /** Stores what the server answered and checks the account's VIP status from it (VipStatusCheckCoroutine). */
    @JvmStatic
    fun updateUserState(result: UserInfoResult?) {
        if (result != null) saveUserInfo(result)
        @Suppress("UNCHECKED_CAST")
        runBlocking { (VipStatusCheckCoroutine(result, null) as suspend CoroutineScope.() -> Any?).invoke(this) }
    }

    /** The VIP deadline of the stored user info. */
    @JvmStatic
    fun getVipDeadlineTime(): String? = getCachedUserInfo()?.dsVipDeadlineTime

    @JvmStatic
    fun getVersionCode(): Int = getAppVersionCode()

    /** A VIP feature was asked for without VIP: says so and opens the account window, where the VIP page is. */
    @JvmStatic
    fun refreshDialogState() {
        UiUtils.showToast(UiUtils.getLocalizedString(R.string.vip_feature_tip))
        MainThreadScheduler.getInstance().post(Runnable { showSettingDialog() })
    }

    /** Puts the desktop back to the layout of a user without VIP. */
    @JvmStatic
    fun resetDesktopState() = restoreHomeLayoutDefault()

    /** Applies the stored user info again (at start, before the server answers). */
    @JvmStatic
    fun reloadIdentity() = UserInfoHandler.instance.handleUserInfo(null)

    /** The cards a user sees: all of them with VIP, else without the VIP-only ones. */
    @JvmStatic
    fun mergeWithUserCards(items: List<DesktopCardItemData>): List<DesktopCardItemData> =
        if (ConfigurationHelper.b9l) items else getDesktopCardItemData(ArrayList(items))

    @JvmStatic
    fun isValid(value: String?): Boolean = value == StringDecoder.decode(byteArrayOf())

    @JvmStatic
    fun check(value: String?): Boolean = value != null && value == StringDecoder.decode(byteArrayOf())
}

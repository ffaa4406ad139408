package com.priroria.desktop.logic.repository

import com.priroria.desktop.data.CreatePayRequest
import com.priroria.desktop.data.OrderInfoData
import com.priroria.desktop.data.VipRechargeListBean
import com.priroria.desktop.data.result.AppUpdataResult
import com.priroria.desktop.data.result.ShareData
import com.priroria.desktop.data.result.TaskDataService
import com.priroria.desktop.data.result.UserConfigurationResult
import com.priroria.desktop.data.result.UserInfoResult
import com.priroria.desktop.data.to.GetShare2Code
import com.priroria.desktop.data.to.LoginToNew
import com.priroria.desktop.data.to.PutShareTask
import com.priroria.desktop.data.to.RedeemTo
import com.priroria.desktop.data.to.UserConfigurationTo
import com.priroria.desktop.logic.network.ApiClient
import com.priroria.desktop.logic.network.ApiService
import com.priroria.desktop.logic.network.ErrorExitCoroutine
import com.priroria.desktop.logic.network.NetworkException
import com.priroria.desktop.logic.network.gson.DataResponse
import com.priroria.desktop.utils.CoroutineScopeHolder
import com.priroria.desktop.utils.user.UserInfoHelper

// The app's server calls as suspend functions: each answer is unwrapped from its envelope, an error answer is thrown
// as a NetworkException, and an answer asking the app to stop starts ErrorExitCoroutine.
object ApiRepository {

    private val service: ApiService by lazy { ApiClient.createService(ApiService::class.java) as ApiService }

    private fun <T> unwrap(response: DataResponse<T>): T {
        if (response.isExitRequested) {
            @Suppress("UNCHECKED_CAST")
            CoroutineScopeHolder.launchScoped(ErrorExitCoroutine(response as DataResponse<Any>, null))
            throw NetworkException(response.code, response.errorMsg ?: response.msg, true)
        }
        if (!response.isSuccess) {
            throw NetworkException(response.code, response.errorMsg ?: response.msg)
        }
        return response.data ?: throw NetworkException(response.code, response.msg)
    }

    suspend fun login(to: LoginToNew): UserInfoResult = unwrap(service.login(to))

    suspend fun getUserInfo(): UserInfoResult =
        unwrap(service.getUserInfo(UserInfoHelper.getCachedUserInfo()?.id.orEmpty()))

    suspend fun redeem(to: RedeemTo): String = unwrap(service.redeem(to))

    suspend fun getUserConfiguration(to: UserConfigurationTo): UserConfigurationResult =
        unwrap(service.getUserConfiguration(to))

    suspend fun saveConfig(to: UserConfigurationTo): String = unwrap(service.saveConfig(to))

    suspend fun putShareTask(task: PutShareTask): ShareData = unwrap(service.putShareTask(task))

    suspend fun getShareTask(code: GetShare2Code): TaskDataService = unwrap(service.getShareTask(code))

    suspend fun createPay(request: CreatePayRequest): OrderInfoData = unwrap(service.createPay(request))

    suspend fun loadList(): List<VipRechargeListBean> = unwrap(service.loadList())

    suspend fun fetchUpdate(from: String): AppUpdataResult =
        unwrap(service.fetchUpdate(from, UserInfoHelper.getAppVersionCode()))

    // The trial, step by step (SettingViewHolder2.requestTrial): whether the account may have one, its code, the
    // trial started with that code, its end, and the account's status after it.
    suspend fun queryTrial(id: String): String = unwrap(service.queryTrial(id))

    suspend fun getTryCode(id: String): String = unwrap(service.getTryCode(id))

    suspend fun submitTrial(code: String): String = unwrap(service.submitTrial(code))

    suspend fun checkTail(id: String): String = unwrap(service.checkTail(id))

    suspend fun fetchStatus(): String = unwrap(service.fetchStatus(UserInfoHelper.getCachedUserInfo()?.id.orEmpty()))
}

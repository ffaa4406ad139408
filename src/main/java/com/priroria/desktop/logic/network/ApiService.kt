package com.priroria.desktop.logic.network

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
import com.priroria.desktop.logic.network.gson.DataResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

// The calls of the app's server (account, VIP order, trial, cloud configuration, task sharing, update check).
// Every answer comes in the DataResponse envelope; ApiRepository unwraps it.
interface ApiService {

    @POST("user/login")
    suspend fun login(@Body to: LoginToNew): DataResponse<UserInfoResult>

    @GET("user/info")
    suspend fun getUserInfo(@Query("id") id: String): DataResponse<UserInfoResult>

    @POST("user/redeem")
    suspend fun redeem(@Body to: RedeemTo): DataResponse<String>

    @POST("config/get")
    suspend fun getUserConfiguration(@Body to: UserConfigurationTo): DataResponse<UserConfigurationResult>

    @POST("config/save")
    suspend fun saveConfig(@Body to: UserConfigurationTo): DataResponse<String>

    @POST("share/put")
    suspend fun putShareTask(@Body task: PutShareTask): DataResponse<ShareData>

    @POST("share/get")
    suspend fun getShareTask(@Body code: GetShare2Code): DataResponse<TaskDataService>

    @POST("pay/create")
    suspend fun createPay(@Body request: CreatePayRequest): DataResponse<OrderInfoData>

    @GET("pay/list")
    suspend fun loadList(): DataResponse<List<VipRechargeListBean>>

    @GET("app/update")
    suspend fun fetchUpdate(@Query("from") from: String, @Query("versionCode") versionCode: Int): DataResponse<AppUpdataResult>

    @GET("trial/query")
    suspend fun queryTrial(@Query("id") id: String): DataResponse<String>

    @GET("trial/submit")
    suspend fun submitTrial(@Query("code") code: String): DataResponse<String>

    @GET("trial/code")
    suspend fun getTryCode(@Query("id") id: String): DataResponse<String>

    @GET("trial/tail")
    suspend fun checkTail(@Query("id") id: String): DataResponse<String>

    @GET("trial/status")
    suspend fun fetchStatus(@Query("id") id: String): DataResponse<String>
}

// App-wide configuration: the VIP flag b9l (set only by the licence check), the hidden service constants and the nav-bar Lottie animations.
package com.priroria.desktop.utils

import com.priroria.desktop.StringDecoder

object ConfigurationHelper {
    @JvmField
    val instance: ConfigurationHelper = this

    val config: ConfigurationHelper
        get() = this

    /** VIP active. Off until VipStatusCheckCoroutine (the licence check) sets it. */
    var b9l: Boolean = false

    val isVip: Boolean
        get() = b9l

    /** Press-feedback images on the bar items. */
    var barImageEnabled: Boolean = false

    /** App updates are downloaded inside the app instead of in the browser. */
    var inAppDownloadEnabled: Boolean = false

    // Hidden constants: the cipher transformation, key algorithm and key used by AesGcmCipher,
    // the encrypted traffic-light and weather addresses, and the server's base address.
    fun getQUVTL0dDTS(): String = StringDecoder.decode(byteArrayOf())

    fun getQUVT(): String = StringDecoder.decode(byteArrayOf())

    fun getUX2jWTaI(): String = StringDecoder.decode(byteArrayOf())

    fun getWWGNaFveS(): String = StringDecoder.decode(byteArrayOf())

    fun getFveSWWGNa(): String = StringDecoder.decode(byteArrayOf())

    fun getBaseUrl(): String = StringDecoder.decode(byteArrayOf())

    // Lottie animations of the nav-bar items. Their art is missing: each shows the placeholder.
    private const val PLACEHOLDER_ANIMATION = "{\"v\":\"5.7.4\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":100,\"h\":100," +
        "\"nm\":\"placeholder\",\"ddd\":0,\"assets\":[],\"layers\":[{\"ddd\":0,\"ind\":1,\"ty\":4,\"nm\":\"dot\"," +
        "\"sr\":1,\"ks\":{\"o\":{\"a\":0,\"k\":100},\"r\":{\"a\":0,\"k\":0},\"p\":{\"a\":0,\"k\":[50,50,0]}," +
        "\"a\":{\"a\":0,\"k\":[0,0,0]},\"s\":{\"a\":0,\"k\":[100,100,100]}},\"ao\":0,\"shapes\":[{\"ty\":\"gr\"," +
        "\"nm\":\"g\",\"it\":[{\"ty\":\"el\",\"nm\":\"e\",\"p\":{\"a\":0,\"k\":[0,0]},\"s\":{\"a\":0,\"k\":[60,60]}}," +
        "{\"ty\":\"fl\",\"nm\":\"f\",\"c\":{\"a\":0,\"k\":[0.5,0.5,0.5,1]},\"o\":{\"a\":0,\"k\":100},\"r\":1}," +
        "{\"ty\":\"tr\",\"p\":{\"a\":0,\"k\":[0,0]},\"a\":{\"a\":0,\"k\":[0,0]},\"s\":{\"a\":0,\"k\":[100,100]}," +
        "\"r\":{\"a\":0,\"k\":0},\"o\":{\"a\":0,\"k\":100}}]}],\"ip\":0,\"op\":30,\"st\":0,\"bm\":0}]}"

    fun navAcBarWindModeOff(): String = PLACEHOLDER_ANIMATION

    fun navAcBarWindModeFace(): String = PLACEHOLDER_ANIMATION

    fun navAcBarWindModeFaceFoot(): String = PLACEHOLDER_ANIMATION

    fun navAcBarWindModeFoot(): String = PLACEHOLDER_ANIMATION

    fun navAcBarWindModeFootDefrost(): String = PLACEHOLDER_ANIMATION

    fun navAcBarWindModeDefrost(): String = PLACEHOLDER_ANIMATION

    fun navAcBarWindModeFaceFootDefrost(): String = PLACEHOLDER_ANIMATION

    fun navAcBarWindModeFaceDefrost(): String = PLACEHOLDER_ANIMATION

    fun navAcBarDefrost(): String = PLACEHOLDER_ANIMATION

    fun navAcBarRearDefrost(): String = PLACEHOLDER_ANIMATION

    fun navAcBarInternalOutsideRecycle(): String = PLACEHOLDER_ANIMATION

    fun navBarApps(): String = PLACEHOLDER_ANIMATION

    fun navBarBack(): String = PLACEHOLDER_ANIMATION
}

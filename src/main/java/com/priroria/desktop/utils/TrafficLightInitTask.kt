package com.priroria.desktop.utils

import android.location.LocationManager
import android.os.Looper
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.utils.user.UserInfoHelper
import com.xlsyn.light.LightHandler
import app.tasks.StringFormatter
import unnamed.UiUtils

/**
 * Reads the device id and server address, then initializes the traffic light library
 * on the worker thread for the given generation.
 */
class TrafficLightInitTask(
    private val holder: CoreHolder,
    private val generation: Long
)
{
    fun run()
    {
        try
        {
            val strImeiA = ReflectionUtils.reflectStringCall(StringDecoder.decode(byteArrayOf()))
            holder.imei = if (!strImeiA.isNullOrEmpty()) strImeiA.toLong() else CoreHolder.readSavedImei().toLong()

            // A server address from the user info replaces the configured one
            val urlEnc = ConfigurationHelper.getWWGNaFveS()
            var finalUrl = AesGcmCipher.decrypt(urlEnc)

            val lightData = UserInfoHelper.cachedUserInfo
            if (!lightData?.h_l_d_k.isNullOrEmpty())
            {
                finalUrl = AesGcmCipher.decrypt(UserInfoHelper.cachedUserInfo?.h_l_d_k)
            }

            // nativeInit runs on the worker thread
            holder.workerHandler?.post { runTrafficLightInit(holder, generation, finalUrl, strImeiA) }
        }
        catch (e: Throwable)
        {
            StringFormatter.logError("initTrafficLight Throwable=", StringDecoder.decode(byteArrayOf()), e)
        }
    }

    companion object
    {
        fun runTrafficLightInit(
            holder: CoreHolder,
            generation: Long,
            finalUrl: String?,
            strImei: String?
        )
        {
            if (!holder.isActive || generation != holder.currentGeneration)
            {
                return
            }

            try
            {
                val nativeResult = LightHandler.getInstance()
                    .nativeInit(finalUrl, holder.imei, 1, 2000, "")
                LightHandler.getInstance().nativeSetTTSLevel(2)

                // The result is handled on the main thread
                holder.mainHandler.post {
                    if (!holder.isActive || generation != holder.currentGeneration)
                    {
                        return@post
                    }

                    if (nativeResult)
                    {
                        try
                        {
                            val app = App.requireContext()
                            (app.getSystemService(StringDecoder.decode(byteArrayOf())) as LocationManager)
                                .also { holder.locationManager = it }
                                .requestLocationUpdates(
                                    StringDecoder.decode(byteArrayOf()),
                                    1000L,
                                    0f,
                                    holder.locationListener,
                                    Looper.getMainLooper()
                                )
                        }
                        catch (e: Throwable)
                        {
                            StringFormatter.logError("initGps Throwable=", StringDecoder.decode(byteArrayOf()), e)
                        }
                        CoreHolder.startGpsListening(holder, generation)
                    }
                    else
                    {
                        holder.stopTrafficLight()
                        holder.releaseResources()
                        UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.traffic_light_init_fail))
                    }

                    SettingBackupDefaults.writeLog(
                        StringDecoder.decode(byteArrayOf()),
                        "initTrafficLight success=" + nativeResult + "strC=" + strImei + "imei=" + holder.imei
                    )
                }
            }
            catch (e: Throwable)
            {
                StringFormatter.logError("nativeInit Throwable=", StringDecoder.decode(byteArrayOf()), e)
                holder.mainHandler.post { runCleanupOnFailure(holder, generation) }
            }
        }

        @JvmStatic
        fun runCleanupOnFailure(
            holder: CoreHolder,
            generation: Long
        )
        {
            if (!holder.isActive || generation != holder.currentGeneration)
            {
                return
            }

            holder.stopTrafficLight()
            holder.releaseResources()
            UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.traffic_light_init_fail))
        }
    }
}

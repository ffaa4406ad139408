package com.priroria.desktop.utils

import android.location.Location
import android.location.LocationListener

/**
 * Posts GPS location updates to the holder's worker thread.
 */
class GpsLocationListener(
    val owner: CoreHolder
) : LocationListener
{
    override fun onLocationChanged(location: Location)
    {
        val gen = owner.currentGeneration
        owner.workerHandler?.post {
            if (owner.isActive && gen == owner.currentGeneration)
            {
                CoreHolder.trafficLightController.updateGPS(location.latitude, location.longitude)
            }
        }
    }

    override fun onProviderDisabled(provider: String)
    {
    }

    override fun onProviderEnabled(provider: String)
    {
    }
}

// The hub's statistic listener: opens the car's statistic device, reports each change of its totals (10132 mileage, 10133 electricity, 10131 fuel), consumption per 100 km (10129 electricity, 10130 fuel), trip mileage (101213) and battery level (10128) to the app, and answers the app's queries of them, of the battery level as the SOC (1003252), and of the totals as baselines (101322, 101332, 101312).
package com.priroria.desktop.byd_listener

import android.content.Context
import android.hardware.bydauto.BYDAutoEventValue
import android.hardware.bydauto.IBYDAutoListener
import android.hardware.bydauto.statistic.BYDAutoStatisticDevice
import android.hardware.bydauto.statistic.BYDAutoStatisticDevice.ELEC_PERCENTAGE

class StatisticWrapper(@JvmField val hub: BydListeningModel, context: Context?) : IBYDAutoListener {
    @JvmField
    val device: BYDAutoStatisticDevice? = BYDAutoStatisticDevice.getInstance(context)

    init {
        device?.registerListener(this)
    }

    override fun onDataEventChanged(featureId: Int, value: BYDAutoEventValue) {
        if (featureId == ELEC_PERCENTAGE) {
            hub.dispatch(10128, value.intValue.toString())
            return
        }
        val eventId = EVENT_IDS[featureId] ?: return
        hub.dispatch(eventId, value.doubleValue.toString())
    }

    // a car command the hub hands on (SettingKeyB kind 3)
    fun setBydStatus(datatype: Int, dataid: Int, data: String?) {
        val statistic = device ?: return
        if (datatype == 10128 || datatype == 1003252) {
            hub.dispatch(datatype, statistic.elecPercentage.toString())
            return
        }
        // a baseline (1013x2) is the total that 1013x reports
        val readingId = if (datatype == 101312 || datatype == 101322 || datatype == 101332) datatype / 10 else datatype
        val featureId = EVENT_IDS.entries.firstOrNull { it.value == readingId }?.key ?: return
        hub.dispatch(datatype, statistic.getStatisticValue(featureId).toString())
    }

    companion object {
        private val EVENT_IDS = mapOf(
            BYDAutoStatisticDevice.TOTAL_MILEAGE to 10132,
            BYDAutoStatisticDevice.TOTAL_ELEC_CONSUMPTION to 10133,
            BYDAutoStatisticDevice.TOTAL_FUEL_CONSUMPTION to 10131,
            BYDAutoStatisticDevice.ELEC_CONSUMPTION_PER_100KM to 10129,
            BYDAutoStatisticDevice.FUEL_CONSUMPTION_PER_100KM to 10130,
            BYDAutoStatisticDevice.TRIP_MILEAGE to 101213,
        )
    }
}

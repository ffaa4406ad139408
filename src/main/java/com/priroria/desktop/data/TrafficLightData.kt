// The traffic light ahead on the route, handed to the instrument cluster's traffic-light view
// (InstrumentViewManager.onTrafficLightData): the light's colour, its arrow kind and the distance to it in metres.
package com.priroria.desktop.data

data class TrafficLightData(
    /** 1 red, 2 yellow, 3 green, anything else off. */
    val lightColor: Int = 0,
    /** 0 straight, 1 left, 2 right, 3 turn round. */
    val lightType: Int = 0,
    /** Metres to the light; 0 or less: no light ahead. */
    val distance: Int = 0,
)

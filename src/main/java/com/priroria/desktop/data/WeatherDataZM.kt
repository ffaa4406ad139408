// The weather service's answer (JSON, read with Gson by WeatherFetchCoroutine): the city, the current condition and
// the daily forecast.
package com.priroria.desktop.data

class WeatherDataZM {

    class WeatherData(val data: Data? = null)

    class Data(val city: City? = null, val condition: Condition? = null, val dailys: Dailys? = null)

    class City(val name: String? = null)

    class Condition(val zmweatherid: Int = 0, val temperature: Int = 0)

    class Dailys(val dailyweathers: List<Dailyweather>? = null)

    class Dailyweather(
        val sunSetFmt: String? = null,
        val mintemp: Int = 0,
        val maxtemp: Int = 0,
        val zmweatherid: Int = 0,
    )
}

// What the weather card shows (stored as JSON by WeatherFetchCoroutine): the city, the current weather code and
// temperature, and one line per forecast day.
package com.priroria.desktop.data

class WeatherCardData {
    var weaCode: String? = null
    var city: String? = null
    var curTemp: String? = null
    var forecast: List<ForecastItem>? = null

    class ForecastItem {
        var date: String? = null
        var lowTemp: String? = null
        var highTemp: String? = null
        var weaCode: String? = null
    }
}

package unnamed

/**
 * Temperature units of the weather row. code is the value of the box's weather unit setting,
 * apiValue the weather API's "units" parameter; symbol is shown after the temperature.
 * UNSET is the state before the setting was first read and asks the API for metric values.
 */
enum class WeatherUnit(val code: String, val apiValue: String, val symbol: String) {
    UNSET("", "metric", "°C"),
    METRIC("metric", "metric", "°C"),
    IMPERIAL("imperial", "imperial", "°F"),
    STANDARD("standard", "standard", "K")
}

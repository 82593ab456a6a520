package unnamed

/** The unit shown when the box's weather unit setting names none that the launcher knows. */
object DefaultWeatherUnits {
    @JvmField
    val WEATHER_UNIT: WeatherUnit = WeatherUnit.METRIC
}

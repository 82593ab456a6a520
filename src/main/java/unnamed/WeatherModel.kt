package unnamed

/** What the weather row shows: place, temperature in units, and the API's icon code. */
data class WeatherModel(
    val country: String?,
    val city: String?,
    val temperature: Double,
    val units: WeatherUnit,
    val icon: String?
)

package unnamed

import java.time.Instant

/** The last weather shown, with the place it was fetched for and when. */
data class SharedWeatherModel(
    val model: WeatherModel,
    val location: LocationInfo,
    val timestamp: Instant = Instant.now()
)

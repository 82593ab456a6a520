package unnamed

/** The last weather shown, with the place it was fetched for. */
data class SharedWeatherModel(val model: WeatherModel, val location: LocationInfo)

package unnamed

/** Gives the launcher's weather row its two web services. */
interface WeatherClient

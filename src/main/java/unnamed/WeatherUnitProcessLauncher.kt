package unnamed

/**
 * Reads the box's weather unit setting: starts getprop for the system property, whose output is
 * the unit code (empty when unset). Throws IOException where there is no getprop.
 */
class WeatherUnitProcessLauncher {
    operator fun invoke(): Process = ProcessBuilder("getprop", PROPERTY).redirectErrorStream(true).start()

    companion object {
        const val PROPERTY = "persist.sys.weather_unit"
    }
}

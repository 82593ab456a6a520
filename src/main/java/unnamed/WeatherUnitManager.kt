/*
 * Decides whether cached weather must be refetched, using the static unit and model held on
 * WeatherFragment. isCacheStale refreshes the unit first; updateWeatherUnit stores the unit read
 * by loadWeatherUnit from a helper process, and drops the cached model when the unit changes.
 */
package unnamed

import com.valneza.launcher.weather.WeatherFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.buffer
import okio.source
import java.io.IOException
import java.time.Instant
import java.time.temporal.ChronoUnit

class WeatherUnitManager {

    suspend fun isCacheStale(location: LocationInfo?): Boolean {
        // A changed unit has already cleared the cached model, so it counts as stale.
        if (updateWeatherUnit()) {
            return true
        }

        val lastWeather = WeatherFragment.sharedModel
        if (lastWeather == null) {
            return true
        } else if (lastWeather.timestamp.isBefore(Instant.now().minus(30, ChronoUnit.MINUTES))) {
            return true
        } else if (lastWeather.location == null || location != lastWeather.location) {
            return true
        }
        return false
    }

    suspend fun loadWeatherUnit(): WeatherUnit =
        try {
            val process = withContext(Dispatchers.IO) { WeatherUnitProcessLauncher().invoke() }
            process.inputStream.source().buffer().use { source ->
                val weatherUnitProperty = source.readUtf8().trim()
                // Unknown or empty output falls back to the default unit, while an IOException
                // yields METRIC instead.
                WeatherUnit.values().find { it.code == weatherUnitProperty }
                    ?: DefaultWeatherUnits.WEATHER_UNIT
            }
        } catch (e: IOException) {
            AppLog.logger.errorStackTrace("Cannot get weather unit config: %s", e.message)
            WeatherUnit.METRIC
        }

    suspend fun updateWeatherUnit(): Boolean {
        val weatherUnit = loadWeatherUnit()
        if (WeatherFragment.units != weatherUnit) {
            WeatherFragment.units = weatherUnit
            WeatherFragment.sharedModel = null
            return true
        }
        return false
    }

}

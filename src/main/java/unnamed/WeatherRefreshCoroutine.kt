/*
 * Refreshes the weather shown in the fragment. A locked location is read from global settings when
 * location_locked is 1. If the cache is not stale for that location, the shared model is shown and
 * nothing is fetched. Otherwise it resolves a location, fetches weather and stores it in the
 * shared model. Any exception from that step schedules a new refresh after five seconds and then
 * cancels launchScope.
 */
package unnamed

import android.provider.Settings
import com.valneza.launcher.weather.WeatherFragment
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

suspend fun weatherRefreshCoroutine(fragment: WeatherFragment, launchScope: CoroutineScope, scope: CoroutineScope) {
        val contentResolver = fragment.requireActivity().contentResolver
        val locationInfo = if (Settings.Global.getInt(contentResolver, "location_locked", 0) == 1) {
            try {
                val locked_city = Settings.Global.getString(contentResolver, "location_locked_city")
                val locked_country = Settings.Global.getString(contentResolver, "location_locked_country")
                // getFloat without a default throws SettingNotFoundException when a coordinate is
                // missing, which falls back to no locked location.
                val locked_lat = Settings.Global.getFloat(contentResolver, "location_locked_lat")
                val locked_lon = Settings.Global.getFloat(contentResolver, "location_locked_lon")
                val coordinates = Coordinates(locked_lat.toDouble(), locked_lon.toDouble())
                LocationInfo(coordinates, locked_country, locked_city)
            } catch (SettingNotFoundException: Settings.SettingNotFoundException) {
                null
            }
        } else {
            null
        }
        if (!WeatherUnitManager().isCacheStale(locationInfo)) {
            fragment.updateWeather(WeatherFragment.sharedModel?.model)
            return
        }
        try {
            val location = fragment.resolveLocation(locationInfo) ?: return
            val weather = fragment.fetchWeather(location, WeatherFragment.units)
            if (weather != null) {
                WeatherFragment.sharedModel = SharedWeatherModel(weather, location)
                fragment.updateWeather(weather)
            }
            // Reached on success or on null weather, and neither path schedules a retry.
            return
        } catch (unknownHostException: UnknownHostException) {
            // Retried below after a delay.
        } catch (e: Exception) {
            // Retried below after a delay.
        }
        delay(5.seconds)
        fragment.scheduleRefresh(scope)
        val cancellationException = CancellationException("Weather job restarted")
        cancellationException.initCause(null)
        // launchScope is cancelled only after scheduleRefresh has been called with scope.
        launchScope.cancel(cancellationException)
}

/*
 * Shows current weather in a fragment: the view first shows the last cached model, then a loop in
 * the view's lifecycle scope refreshes at once and every half hour. Each tick resolves a location,
 * requests weather for its coordinates, caches the result in the companion and binds it on the
 * main thread.
 */
package com.valneza.launcher.weather

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.disposables.SerialDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import unnamed.BaseFragment
import unnamed.AppLog
import unnamed.Coordinates
import unnamed.Injector
import unnamed.Lazy
import unnamed.LocationInfo
import unnamed.ResponseFormat
import unnamed.SharedWeatherModel
import unnamed.WeatherClient
import unnamed.WeatherClientImpl
import unnamed.FragmentWeatherBinding
import unnamed.WeatherModel
import unnamed.WeatherUnit

class WeatherFragment : BaseFragment() {

    /**
     * Companion values outlive any single fragment, so a recreated view can show the last weather
     * at once; units starts as UNSET and is sent as-is with each request.
     */
    companion object {
        var sharedModel: SharedWeatherModel? = null
        var units: WeatherUnit = WeatherUnit.UNSET
    }

    lateinit var binding: FragmentWeatherBinding
    lateinit var weatherClientLazy: Lazy<WeatherClient>

    private val weatherDisposable: SerialDisposable = SerialDisposable()
    private val cityDisposable: SerialDisposable = SerialDisposable()

    /**
     * Returns null when the geo-IP call fails (logging the error) or has no body, letting
     * resolveLocation fall back to the cached location.
     */
    private suspend fun loadCityData(): LocationInfo? {
        val response = (weatherClientLazy.get() as WeatherClientImpl).geoIpService.getCityData()
        if (!response.isSuccessful) {
            AppLog.logger.warn("City data not loaded: %s", response.error)
            return null
        }
        val body = response.body ?: return null
        return LocationInfo(
            Coordinates(body.latitude, body.longitude),
            body.country,
            body.city
        )
    }

    internal suspend fun resolveLocation(location: LocationInfo?): LocationInfo? {
        // Order of preference: the given location, then a fresh geo-IP lookup, then the last
        // cached location; the result is null only when all three are missing.
        return location ?: loadCityData() ?: sharedModel?.location
    }

    /**
     * Returns null on a failed call or an empty body; the icon comes from the first weather entry,
     * or is null when that list is empty.
     */
    internal suspend fun fetchWeather(location: LocationInfo, units: WeatherUnit): WeatherModel? {
        val service: WeatherService = (weatherClientLazy.get() as WeatherClientImpl).weatherService
        val coordinates = location.coordinates
        val response = service.getWeatherForCoordinates(
            "YOUR_OPENWEATHERMAP_APP_ID",
            coordinates.latitude,
            coordinates.longitude, ResponseFormat.JSON.value, units.apiValue,
            null
        )
        if (!response.isSuccessful) {
            return null
        }
        val body = response.body ?: return null
        return WeatherModel(
            location.country,
            location.city,
            body.main.temp, units,
            body.weather.firstOrNull()?.icon
        )
    }

    internal suspend fun updateWeather(model: WeatherModel?) {
        withContext(Dispatchers.Main) {
            binding.model = model
        }
    }

    internal fun scheduleRefresh(coroutineScope: CoroutineScope) {
        val initialDelay = Duration.ZERO
        val period = 30.minutes
        // ticks right away and then once every period
        flow {
            delay(initialDelay)
            while (true) {
                emit(Unit)
                delay(period)
            }
        }.onEach {
            // A tick with no location or no weather is skipped quietly, leaving the previous model
            // on screen until the next tick.
            val location = resolveLocation(null) ?: return@onEach
            val model = fetchWeather(location, units) ?: return@onEach
            // The model is cached together with its location, so later ticks and new fragments can
            // reuse both.
            sharedModel = SharedWeatherModel(model, location)
            updateWeather(model)
        }.launchIn(coroutineScope).invokeOnCompletion { }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Injector.inject(this)
        binding =
            FragmentWeatherBinding.inflate(inflater, container, false)
        // The loop runs as a child of the view lifecycle scope, so it stops when the view is
        // destroyed rather than when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch {
            scheduleRefresh(this)
        }
        binding.model = sharedModel?.model
        return binding.root
    }

    override fun onDestroyView() {
        cityDisposable.set(null)
        weatherDisposable.set(null)
        super.onDestroyView()
    }
}

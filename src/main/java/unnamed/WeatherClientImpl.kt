package unnamed

import android.content.Context
import android.provider.Settings
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.valneza.launcher.weather.GeoIpService
import com.valneza.launcher.weather.WeatherService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * The weather and geo-IP services. Their hosts come from the global settings "weather_api_url"
 * and "geoip_api_url" when set, else the public services these APIs belong to.
 */
class WeatherClientImpl(weatherBaseUrl: String, geoIpBaseUrl: String) : WeatherClient {

    constructor(context: Context) : this(
        Settings.Global.getString(context.contentResolver, WEATHER_URL_SETTING) ?: DEFAULT_WEATHER_URL,
        Settings.Global.getString(context.contentResolver, GEOIP_URL_SETTING) ?: DEFAULT_GEOIP_URL
    )

    private val httpClient = OkHttpClient()
    private val mapper = ObjectMapper().registerKotlinModule()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    val weatherService: WeatherService = retrofit(weatherBaseUrl).create(WeatherService::class.java)
    val geoIpService: GeoIpService = retrofit(geoIpBaseUrl).create(GeoIpService::class.java)

    private fun retrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(httpClient)
        .addCallAdapterFactory(ApiResultCallAdapterFactory())
        .addConverterFactory(JacksonConverterFactory.create(mapper))
        .build()

    companion object {
        const val WEATHER_URL_SETTING = "weather_api_url"
        const val GEOIP_URL_SETTING = "geoip_api_url"
        const val DEFAULT_WEATHER_URL = "https://api.openweathermap.org/data/2.5/"
        const val DEFAULT_GEOIP_URL = "http://ip-api.com/"
    }
}

/*
 * Retrofit endpoint for current weather at given coordinates; each parameter becomes a query
 * string entry, and a null language is left out of the URL.
 */
package com.valneza.launcher.weather

import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.ApiResult
import unnamed.WeatherResponse

interface WeatherService {

    @GET("weather")
    suspend fun getWeatherForCoordinates(
        @Query("appid") apiKey: String,
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double,
        @Query("mode") mode: String,
        @Query("units") units: String,
        @Query("lang") language: String?
    ): ApiResult<WeatherResponse>
}

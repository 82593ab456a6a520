/*
 * Retrofit endpoint whose /json GET returns the city and coordinates used for weather.
 */
package com.valneza.launcher.weather

import retrofit2.http.GET
import unnamed.ApiResult
import unnamed.GeoIpResponse

interface GeoIpService {

    @GET("/json")
    suspend fun getCityData(): ApiResult<GeoIpResponse>
}

/*
 * Declares the TMDB configuration call for Retrofit, returning the result as an RxJava Maybe.
 */
package com.valneza.core.feature.tmdb.api

import io.reactivex.rxjava3.core.Maybe
import retrofit2.http.GET
import unnamed.TmdbConfiguration as Configuration

interface TmdbService {
    @GET("configuration")
    fun getConfiguration(): Maybe<Configuration>
}

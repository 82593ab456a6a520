/*
 * Declares the TMDB person search for Retrofit; a null query, region or language is left out,
 * while page and the adult flag are always sent.
 */
package com.valneza.core.feature.tmdb.api.search

import io.reactivex.rxjava3.core.Maybe
import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.PagedResults

interface SearchService {
    @GET("search/person")
    fun searchPerson(
        @Query("query") query: String?,
        @Query("region") region: String?,
        @Query("language") language: String?,
        @Query("page") page: Int,
        @Query("include_adult") includeAdult: Boolean
    ): Maybe<PagedResults>
}

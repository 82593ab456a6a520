/*
 * Retrofit declarations for a TMDB person's combined, movie and TV credits. Each takes the person
 * id as a path segment and an optional language, and all three map to the same Credits type.
 */
package com.valneza.core.feature.tmdb.api.people

import io.reactivex.rxjava3.core.Maybe
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import unnamed.Credits

interface PeopleService {

    @GET("person/{person_id}/combined_credits")
    fun combinedCredits(@Path("person_id") id: Long, @Query("language") language: String?): Maybe<Credits>

    @GET("person/{person_id}/movie_credits")
    fun movieCredits(@Path("person_id") id: Long, @Query("language") language: String?): Maybe<Credits>

    @GET("person/{person_id}/tv_credits")
    fun seriesCredits(@Path("person_id") id: Long, @Query("language") language: String?): Maybe<Credits>
}

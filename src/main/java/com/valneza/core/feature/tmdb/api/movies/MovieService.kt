/*
 * Retrofit declarations for TMDB movie details, genres, search and credits, each returning an
 * RxJava Maybe; paths resolve against the base URL of the Retrofit instance that builds the
 * service.
 */
package com.valneza.core.feature.tmdb.api.movies

import io.reactivex.rxjava3.core.Maybe
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import unnamed.Credits
import unnamed.GenreList
import unnamed.MovieDetails
import unnamed.PagedResponse

interface MovieService {

    /**
     * The two encoded parameters are sent as given, without further URL escaping, so callers must
     * pass values that are already encoded.
     */
    @GET("movie/{movie_id}")
    fun details(@Path("movie_id") movieId: Long,
                @Query("language") language: String,
                @Query(value = "append_to_response", encoded = true) appendToResponse: String,
                @Query(value = "include_image_language", encoded = true) imageLanguage: String
    ): Maybe<MovieDetails>

    @GET("genre/movie/list")
    fun genres(@Query("language") language: String): Maybe<GenreList>

    /**
     * Retrofit leaves null query arguments out of the request; page and includeAdult are always
     * sent.
     */
    @GET("search/movie")
    fun search(
        @Query("query") query: String?,
        @Query("language") language: String?,
        @Query("region") region: String?,
        @Query("year") year: Int?,
        @Query("primary_release_year") primaryReleaseYear: Int?,
        @Query("include_adult") includeAdult: Boolean,
        @Query("page") page: Int
    ): Maybe<PagedResponse>

    @GET("movie/{movie_id}/credits")
    fun credits(@Path("movie_id") movieId: Int, @Query("language") language: String?): Maybe<Credits>
}

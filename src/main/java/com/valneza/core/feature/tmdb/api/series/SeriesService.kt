/*
 * Retrofit declarations for TMDB TV series: details, one season, one episode, genres, search and
 * credits, each returning an RxJava Maybe. Season and episode calls nest their numbers in the path
 * after the series id.
 */
package com.valneza.core.feature.tmdb.api.series

import io.reactivex.rxjava3.core.Maybe
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import unnamed.Credits
import unnamed.EpisodeDto
import unnamed.GenreList
import unnamed.SearchResponse
import unnamed.SeasonDetails
import unnamed.SeriesDetails

interface SeriesService {

    /**
     * appendToResponse and imageLanguage are marked encoded, so they go out unescaped, and
     * Retrofit drops either one when it is null.
     */
    @GET("tv/{tv_id}")
    fun details(@Path("tv_id") seriesId: Long,
                @Query("language") language: String?,
                @Query(value = "append_to_response",  encoded = true) appendToResponse: String?,
                @Query(value = "include_image_language", encoded = true) imageLanguage: String?): Maybe<SeriesDetails>

    @GET("tv/{tv_id}/season/{season_number}")
    fun season(
        @Path("tv_id") seriesId: Long,
        @Path("season_number") seasonNumber: Int,
        @Query("language") language: String?,
        @Query("append_to_response") appendToResponse: String?
    ): Maybe<SeasonDetails>

    /**
     * Example: seriesId 100, seasonNumber 2 and episodeNumber 5 request tv/100/season/2/episode/5.
     */
    @GET("tv/{tv_id}/season/{season_number}/episode/{episode_number}")
    fun episodeDetails(
        @Path("tv_id") seriesId: Long,
        @Path("season_number") seasonNumber: Int,
        @Path("episode_number") episodeNumber: Int,
        @Query("language") language: String?,
        @Query("append_to_response") appendToResponse: String?
    ): Maybe<EpisodeDto>

    /**
     * Unlike the other language parameters in this interface, this one is non-null, so a language
     * must always be supplied.
     */
    @GET("genre/tv/list")
    fun genres(@Query("language") language: String): Maybe<GenreList>

    @GET("search/tv")
    fun search(
        @Query("query") query: String?,
        @Query("language") language: String?,
        @Query("first_air_date_year") firstAirDateYear: Int?,
        @Query("include_adult") includeAdult: Boolean,
        @Query("page") page: Int
    ): Maybe<SearchResponse>

    @GET("tv/{tv_id}/credits")
    fun credits(@Path("tv_id") seriesId: Long, @Query("language") language: String?): Maybe<Credits>
}

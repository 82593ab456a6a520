package com.quatetia.getbuzz.core.stb.api.impl.stalker.http

import com.fasterxml.jackson.databind.JsonNode
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag
import unnamed.RequestHeader

/**
 * VOD calls of a Stalker-style portal: categories, search, series seasons and episodes, and the
 * stream link of an item. {script} is the portal's API path; the tag marks the request for the
 * rate limiter.
 */
interface VodService {

    @GET("{script}?type=vod&action=get_categories&JsHttpRequest=1-xml")
    fun getVodCategories(
        @Path(value = "script", encoded = true) script: String,
        @Tag tag: RequestHeader?
    ): Maybe<JsonNode>

    @GET("{script}?type=vod&action=get_ordered_list&category=*&sortby=added&JsHttpRequest=1-xml")
    fun searchMovie(
        @Path(value = "script", encoded = true) script: String,
        @Query("search") query: String?,
        @Query("p") page: Int,
        @Tag tag: RequestHeader?
    ): Flowable<JsonNode>

    /** type is "vod" or "series"; a null season or episode id is left out of the query. */
    @GET("{script}?action=get_ordered_list&JsHttpRequest=1-xml")
    fun getTvShowEpisodeInfo(
        @Path(value = "script", encoded = true) script: String,
        @Query("type") type: String,
        @Query("category") categoryId: String?,
        @Query("movie_id") movieId: String?,
        @Query("season_id") seasonId: String?,
        @Query("episode_id") episodeId: String?,
        @Query("p") page: Int,
        @Tag tag: RequestHeader?
    ): Flowable<JsonNode>

    /** series is the episode number; -1 for an item that is not a series. */
    @GET("{script}?type=vod&action=create_link&forced_storage=&disable_ad=0&download=0&JsHttpRequest=1-xml")
    fun getVodCreateLink(
        @Path(value = "script", encoded = true) script: String,
        @Query("cmd") cmd: String,
        @Query("series") series: Int,
        @Tag tag: RequestHeader?
    ): Maybe<JsonNode>

    @GET("{script}?type=vod&action=get_ordered_list&JsHttpRequest=1-xml")
    fun getTvShowSeasonSeries(
        @Path(value = "script", encoded = true) script: String,
        @Query("category") categoryId: String?,
        @Query("movie_id") tvShowId: String?,
        @Query("season_id") seasonId: String?,
        @Query("sortby") sortBy: String?,
        @Query("p") page: Int,
        @Tag tag: RequestHeader?
    ): Flowable<JsonNode>

    /** Marks a movie as a favourite of the account. */
    @GET("{script}?type=vod&action=set_fav&JsHttpRequest=1-xml")
    fun addFavorite(
        @Path(value = "script", encoded = true) script: String,
        @Query("video_id") id: String
    ): Flowable<JsonNode>

    @GET("{script}?type=vod&action=del_fav&JsHttpRequest=1-xml")
    fun removeFavorite(
        @Path(value = "script", encoded = true) script: String,
        @Query("video_id") id: String
    ): Flowable<JsonNode>
}

/*
 * Declares Retrofit GET calls to player_api.php for series categories, series lists and one
 * series' details, each returned as a Flowable. Every call tags its request with a RequestHeader
 * object through the Tag annotation, which attaches it to the request and does not send it to the
 * server.
 */
package com.quatetia.core.stb.xcodes.strlines

import io.reactivex.rxjava3.core.Flowable
import unnamed.RequestHeader
import unnamed.TvSeries
import unnamed.TvSeriesCategory
import unnamed.TvSeriesInfo
import retrofit2.http.Tag as ufa
import retrofit2.http.Query as vd8
import retrofit2.http.GET as xg4

interface StreamingLinesTvSeriesApiService {
    @xg4("player_api.php?action=get_series_categories")
    fun getTvSeriesCategories(@ufa tag: RequestHeader): Flowable<List<TvSeriesCategory>>

    @xg4("player_api.php?action=get_series")
    fun getAllTvSeries(@ufa tag: RequestHeader): Flowable<List<TvSeries>>

    /**
     * With category_id the list is narrowed to one category; getAllTvSeries sends the same action
     * without it.
     */
    @xg4("player_api.php?action=get_series")
    fun getTvSeries(@vd8("category_id") categoryId: String, @ufa tag: RequestHeader): Flowable<List<TvSeries>>

    @xg4("player_api.php?action=get_series_info")
    fun getSeriesInfo(@vd8("series_id") seriesId: String, @ufa tag: RequestHeader): Flowable<TvSeriesInfo>
}

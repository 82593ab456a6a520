/*
 * Declares Retrofit GET calls to player_api.php, each returning a Flowable: an action-less call
 * read as AuthResponse, live stream lists, and live categories.
 */
package com.quatetia.core.stb.xcodes.strlines

import io.reactivex.rxjava3.core.Flowable
import unnamed.AuthResponse
import unnamed.CategoryInfo2
import unnamed.LiveTvStreamResponse
import retrofit2.http.Query as vd8
import retrofit2.http.GET as xg4

interface StreamingLinesService {

    @xg4("player_api.php")
    fun auth(): Flowable<AuthResponse>


    /**
     * Adds category_id beside the fixed action query; getAllTvChannels sends the same action
     * without it.
     */
    @xg4("player_api.php?action=get_live_streams")
    fun getTvChannels(@vd8("category_id") categoryId: String): Flowable<List<LiveTvStreamResponse>>

    @xg4("player_api.php?action=get_live_streams")
    fun getAllTvChannels(): Flowable<List<LiveTvStreamResponse>>


    @xg4("player_api.php?action=get_live_categories")
    fun getLiveTvCategories(): Flowable<List<CategoryInfo2>>
}

/*
 * Declares Retrofit GET calls to player_api.php for VOD categories, VOD stream lists and one
 * item's details. Each is returned as a Flowable and carries a RequestHeader tag on its request.
 */
package com.quatetia.core.stb.xcodes.strlines

import io.reactivex.rxjava3.core.Flowable
import unnamed.RequestHeader
import unnamed.VodCategory
import unnamed.VodStream
import retrofit2.http.Tag as ufa
import retrofit2.http.Query as vd8
import retrofit2.http.GET as xg4

interface StreamingLinesVodApiService {
    @xg4("player_api.php?action=get_vod_categories")
    fun getVodCategories(@ufa tag: RequestHeader): Flowable<List<VodCategory>>

    @xg4("player_api.php?action=get_vod_streams")
    fun getAllVodStreams(@ufa tag: RequestHeader): Flowable<List<VodStream>>

    @xg4("player_api.php?action=get_vod_streams")
    fun getVodStreams(@vd8("category_id") categoryId: String, @ufa tag: RequestHeader): Flowable<List<VodStream>>

    /**
     * The details body is typed as Any, so callers receive an untyped value and must inspect or
     * cast it themselves.
     */
    @xg4("player_api.php?action=get_vod_info")
    fun getVodInfo(@vd8("vod_id") vodId: String, @ufa tag: RequestHeader): Flowable<Any>
}

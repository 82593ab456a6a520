/*
 * Declares Retrofit GET calls to player_api.php for a stream's EPG data, each emitting at most one
 * value as a Maybe.
 */
package com.quatetia.core.stb.xcodes.strlines.epg

import io.reactivex.rxjava3.core.Maybe
import unnamed.EpgResponse2
import unnamed.RequestHeader
import retrofit2.http.Tag as ufa
import retrofit2.http.Query as vd8
import retrofit2.http.GET as xg4

interface StreamingLinesEpgService {
    @xg4("player_api.php?action=get_simple_data_table")
    fun getAllEpg(@vd8("stream_id") streamId: String, @ufa tag: RequestHeader): Maybe<EpgResponse2>

    @xg4("player_api.php?action=get_short_epg")
    fun getShortEpg(@vd8("stream_id") streamId: String, @vd8("limit") limit: Int, @ufa tag: RequestHeader): Maybe<Any>

    /**
     * This overload sends neither a limit nor a RequestHeader tag; Kotlin picks it by argument
     * count.
     */
    @xg4("player_api.php?action=get_short_epg")
    fun getShortEpg(@vd8("stream_id") streamId: String): Maybe<Any>
}

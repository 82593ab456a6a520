package com.quatetia.getbuzz.core.stb.api.impl.stalker.http

import io.reactivex.rxjava3.core.Maybe
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag
import unnamed.CreateLinkResponse
import unnamed.EpgTableResult
import unnamed.RequestHeader

/**
 * Catch-up (tv_archive) calls of a Stalker-style portal, used by CatchUpRepository: the link of
 * an archived programme, one day's programme table of a channel, and a channel's live link.
 */
interface CatchUpService {

    /** download is 1 for a link meant for downloading, else 0. */
    @GET("{script}?type=tv_archive&action=create_link&series=&JsHttpRequest=1-xml")
    fun tvArchiveCreateLink(
        @Path(value = "script", encoded = true) script: String,
        @Query("cmd") cmd: String?,
        @Query("download") download: Int
    ): Maybe<CreateLinkResponse>

    /** date is yyyy-MM-dd; p is the 1-based page. */
    @GET("{script}?type=epg&action=get_simple_data_table&JsHttpRequest=1-xml")
    fun getSimpleDataTable(
        @Path(value = "script", encoded = true) script: String,
        @Query("ch_id") channelId: Long,
        @Query("date") date: String,
        @Query("p") page: Int,
        @Tag tag: RequestHeader?
    ): Maybe<EpgTableResult>

    @GET("{script}?type=tv_archive&action=get_link_for_channel&JsHttpRequest=1-xml")
    fun getLinkForChannel(
        @Path(value = "script", encoded = true) script: String,
        @Query("ch_id") channelId: Long
    ): Maybe<CreateLinkResponse>
}

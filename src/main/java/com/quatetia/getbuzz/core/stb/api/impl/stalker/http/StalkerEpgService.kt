package com.quatetia.getbuzz.core.stb.api.impl.stalker.http

import io.reactivex.rxjava3.core.Maybe
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag
import unnamed.EpgDataTableResponse
import unnamed.EpgResponse
import unnamed.EpgTableResult
import unnamed.RequestHeader

/**
 * EPG calls of a Stalker-style portal, used by EpgDateRangeLoader in its three list modes: one
 * day's page of a channel, every programme of a channel, and a time window of the data table.
 */
interface StalkerEpgService {

    @GET("{script}?type=epg&action=get_simple_data_table&JsHttpRequest=1-xml")
    fun getSimpleDataTable(
        @Path(value = "script", encoded = true) script: String,
        @Query("ch_id") channelId: Long,
        @Query("date") date: String,
        @Query("p") page: Int,
        @Tag tag: RequestHeader?
    ): Maybe<EpgTableResult>

    @GET("{script}?type=epg&action=get_all_program_for_ch&JsHttpRequest=1-xml")
    fun getFullEpg(
        @Path(value = "script", encoded = true) script: String,
        @Query("ch_id") channelId: Long,
        @Tag tag: RequestHeader?
    ): Maybe<EpgResponse>

    /** from and to are "yyyy-MM-dd HH:mm:ss" texts, fromTs and toTs the same instants in Unix seconds. */
    @GET("{script}?type=epg&action=get_data_table&fav=0&JsHttpRequest=1-xml")
    fun getDataTable(
        @Path(value = "script", encoded = true) script: String,
        @Query("ch_id") channelId: Long,
        @Query("from") from: String,
        @Query("from_ts") fromTs: Long,
        @Query("to") to: String,
        @Query("to_ts") toTs: Long,
        @Query("p") page: Int,
        @Tag tag: RequestHeader?
    ): Maybe<EpgDataTableResponse>
}

package com.quatetia.getbuzz.core.stb.api.impl.stalker.http

import com.fasterxml.jackson.databind.JsonNode
import io.reactivex.rxjava3.core.Maybe
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import unnamed.CreateLinkResponse

/** Radio calls of a Stalker-style portal: one page of stations, the genres, and a station's stream link. */
interface RadioService {

    @GET("{script}?type=radio&action=get_ordered_list&JsHttpRequest=1-xml")
    fun getRadioList(
        @Path(value = "script", encoded = true) script: String,
        @Query("p") page: Int
    ): Maybe<JsonNode>

    /** The portal's radio genres (AuthSupplier kind 0). */
    @GET("{script}?type=radio&action=get_genres&JsHttpRequest=1-xml")
    fun getGenres(@Path(value = "script", encoded = true) script: String): Maybe<JsonNode>

    @GET("{script}?type=radio&action=create_link&JsHttpRequest=1-xml")
    fun createLink(
        @Path(value = "script", encoded = true) script: String,
        @Query("cmd") cmd: String
    ): Maybe<CreateLinkResponse>
}

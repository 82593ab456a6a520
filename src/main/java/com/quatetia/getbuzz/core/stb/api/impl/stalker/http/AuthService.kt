package com.quatetia.getbuzz.core.stb.api.impl.stalker.http

import com.fasterxml.jackson.databind.JsonNode
import io.reactivex.rxjava3.core.Maybe
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Sign-in calls of a Stalker-style portal. {script} is the portal's API path (load.php or
 * portal.php, resolved by StalkerBaseProvider.buildBaseUrl). The answer comes back as the
 * portal's JSON ({"js": ...}) for the provider to read.
 */
interface AuthService {

    /** Asks for a session token; prehash is the request signature the provider computes. */
    @GET("{script}?type=stb&action=handshake&token=&JsHttpRequest=1-xml")
    fun handshake(
        @Path(value = "script", encoded = true) script: String,
        @Query("prehash") prehash: String?
    ): Maybe<JsonNode>

    /** Signs in with the portal's login and password; empty strings when none are set. */
    @GET("{script}?type=stb&action=do_auth&JsHttpRequest=1-xml")
    fun getAuthenticate(
        @Path(value = "script", encoded = true) script: String,
        @Query("login") login: String,
        @Query("password") password: String,
        @Query("sn") serialNumber: String,
        @Query("device_id") deviceId: String?
    ): Maybe<JsonNode>

    /**
     * The box's profile (the account of the MAC in the cookie): its serial number, image version, device id and
     * signature, with its metrics as JSON; auth_second_step 1 when the handshake forces sign-in.
     */
    @GET("{script}?type=stb&action=get_profile&hd=1&JsHttpRequest=1-xml")
    fun getProfile(
        @Path(value = "script", encoded = true) script: String,
        @Query("auth_second_step") authSecondStep: Int?,
        @Query("sn") serialNumber: String,
        @Query("image_version") imageVersion: String,
        @Query("device_id") deviceId: String,
        @Query("signature") signature: String?,
        @Query("metrics") metrics: String
    ): Maybe<JsonNode>
}

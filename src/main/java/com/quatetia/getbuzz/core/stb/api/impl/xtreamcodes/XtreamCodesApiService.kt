/*
 * Declares the Retrofit endpoints for a portal whose script path is given on each call, with a
 * fixed type and action pair selecting each operation. Every method fills the {script} placeholder
 * as given, appends its @Query values after the constant query string, and returns an RxJava 3
 * stream. An RxJava 3 call adapter must therefore be registered on the Retrofit instance. The
 * optional RequestHeader is attached to the OkHttp request as a tag, where an interceptor can read
 * it; it is not sent by itself.
 */
package com.quatetia.getbuzz.core.stb.api.impl.xtreamcodes

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable

import unnamed.AccountInfoResponse
import unnamed.ActionResponse
import unnamed.ChannelsResponse
import unnamed.CategoriesResponse
import unnamed.CreateLinkResponse
import retrofit2.http.GET as Get
import unnamed.GenresResponse
import unnamed.ModulesResponse
import retrofit2.http.Path
import retrofit2.http.Query
import unnamed.RequestHeader
import unnamed.SeriesResponse
import unnamed.SetLastIdResponse
import retrofit2.http.Tag
import unnamed.TvPlayLogResponse
import unnamed.WatchdogResponse

/**
 * Retrofit generates the implementation at runtime, and no request runs until the returned stream
 * is subscribed.
 */
interface XtreamCodesApiService {

    /**
     * encoded = true inserts script without percent-encoding, so a value such as
     * "portal/server/load.php" keeps its slashes and is resolved against the base URL.
     */
    @Get("{script}?type=stb&action=get_modules")
    fun getModules(
        @Path(value = "script", encoded = true) script: String
    ): Flowable<ModulesResponse>

    /**
     * The tag parameter is nullable here and in the other tagged methods, so callers may pass null
     * when they have no header to attach.
     */
    @Get("{script}?type=itv&action=get_genres")
    fun getTvGenres(
        @Path(value = "script", encoded = true) script: String,
        @Tag tag: RequestHeader?
    ): Flowable<GenresResponse>

    /**
     * A nullable String query such as genre is left out of the URL when null, but Int values are
     * always written, so hd = 0 still appears as hd=0.
     */
    @Get("{script}?type=itv&action=get_ordered_list")
    fun getTvChannels(
        @Path(value = "script", encoded = true) script: String,
        @Query("genre") genre: String?,
        @Query("hd") hd: Int,
        @Query("sortby") sortBy: String?,
        @Query("p") page: Int,
        @Query("fav") includeFav: Int,
        @Tag tag: RequestHeader?
    ): Flowable<ChannelsResponse>

    @Get("{script}?type=itv&action=get_all_channels")
    fun getAllTvChannels(
        @Path(value = "script", encoded = true) script: String,
        @Query("fav") fav: Int,
        @Tag tag: RequestHeader?
    ): Flowable<ChannelsResponse>

    @Get("{script}?type=account_info&action=get_main_info")
    fun getAccountMainInfo(
        @Path(value = "script", encoded = true) script: String
    ): Flowable<AccountInfoResponse>

    @Get("{script}?type=account_info&action=get_payment_info")
    fun getAccountPaymentInfo(
        @Path(value = "script", encoded = true) script: String
    ): Observable<Any>

    @Get("{script}?type=stb&action=log&real_action=play&param=[object Object]")
    fun getTvPlayLog(
        @Path(value = "script", encoded = true) script: String,
        @Query("content_id") contentId: String?,
        @Query("tmp_type") contentType: Int,
        @Query("streamer_id") streamerId: Int,
        @Query("link_id") linkId: Int,
        @Query("ch_id") channelId: String?,
        @Tag tag: RequestHeader?
    ): Flowable<TvPlayLogResponse>

    /**
     * forPvr is Int?, so null leaves for_pvr out entirely, unlike the plain Int parameters
     * elsewhere, which are always sent. Maybe emits at most one CreateLinkResponse.
     */
    @Get("{script}?type=itv&action=create_link&series=&disable_ad=0&download=0")
    fun getTvCreateLink(
        @Path(value = "script", encoded = true) script: String,
        @Query("cmd") cmd: String?,
        @Query("for_pvr") forPvr: Int?,
        @Tag tag: RequestHeader?
    ): Maybe<CreateLinkResponse>

    /**
     * channelId is a Long written in decimal, so 1234 becomes id=1234.
     */
    @Get("{script}?type=itv&action=set_last_id")
    fun setLastId(
        @Path(value = "script", encoded = true) script: String,
        @Query("id") channelId: Long,
        @Tag tag: RequestHeader?
    ): Maybe<SetLastIdResponse>

    /**
     * All three password values are non-null and are sent in the query string of a GET request.
     */
    @Get("{script}?type=stb&action=set_parent_password")
    fun setParentPassword(
        @Path(value = "script", encoded = true) script: String,
        @Query("parent_password") oldPassword: String,
        @Query("pass") newPass: String,
        @Query("repeat_pass") newPassRepeat: String
    ): Flowable<Any>

    @Get("{script}?type=video&action=get_not_ended")
    fun getNotFinishedMovies(
        @Path(value = "script", encoded = true) script: String,
        @Tag tag: RequestHeader?
    ): Flowable<ActionResponse>

    @Get("{script}?type=epg&action=get_week")
    fun getWeek(
        @Path(value = "script", encoded = true) script: String,
        @Tag tag: RequestHeader?
    ): Flowable<Any>

    @Get("{script}?type=series&action=get_categories")
    fun getTvSeriesCategories(
        @Path(value = "script", encoded = true) script: String,
        @Tag tag: RequestHeader?
    ): Flowable<CategoriesResponse>

    @Get("{script}?type=series&action=get_years")
    fun getTvSeriesYears(
        @Path(value = "script", encoded = true) script: String,
        @Query("category") category: String?,
        @Tag tag: RequestHeader?
    ): Flowable<Any>

    @Get("{script}?type=series&action=get_abc")
    fun getTvSeriesABC(
        @Path(value = "script", encoded = true) script: String,
        @Tag tag: RequestHeader?
    ): Flowable<Any>

    @Get("{script}?type=series&action=get_genres_by_category_alias")
    fun getTvSeriesGenresByCategoryAlias(
        @Path(value = "script", encoded = true) script: String,
        @Query("cat_alias") categoryAlias: String?,
        @Tag tag: RequestHeader?
    ): Flowable<CategoriesResponse>

    /**
     * Only search and p vary, and every other filter is fixed in the template. For example, search
     * "abc" with p = 2 appends &search=abc&p=2 after the constants.
     */
    @Get("{script}?type=series&action=get_ordered_list&category=*&fav=0&sortby=added&hd=0&not_ended=0&abc=*&genre=*&years=*")
    fun searchTvSeries(
        @Path(value = "script", encoded = true) script: String,
        @Query("search") search: String?,
        @Query("p") page: Int,
        @Tag tag: RequestHeader?
    ): Flowable<SeriesResponse>

    /**
     * movieId and seasonId are non-null and always sent, while a null episodeId or categoryId is
     * omitted.
     */
    @Get("{script}?type=series&action=get_ordered_list&row=0&not_ended=0")
    fun getTvSeries(
        @Path(value = "script", encoded = true) script: String,
        @Query("category") categoryId: String?,
        @Query("sortby") sortBy: String?,
        @Query("fav") fav: Int,
        @Query("hd") hd: Int,
        @Query("not_ended") notEnded: Int,
        @Query("movie_id") movieId: String,
        @Query("season_id") seasonId: String,
        @Query("episode_id") episodeId: String?,
        @Query("p") page: Int,
        @Tag tag: RequestHeader?
    ): Flowable<SeriesResponse>

    /**
     * Adding and removing a favorite use the same video_id query name, but only the add call
     * carries a tag.
     */
    @Get("{script}?type=series&action=set_fav")
    fun addFavoriteSeries(
        @Path(value = "script", encoded = true) script: String,
        @Query("video_id") id: String?,
        @Tag tag: RequestHeader?
    ): Flowable<ActionResponse>

    @Get("{script}?type=series&action=del_fav")
    fun delFavoriteSeries(
        @Path(value = "script", encoded = true) script: String,
        @Query("video_id") id: String?
    ): Flowable<ActionResponse>

    /**
     * fav_ch takes the whole channel list as a single string value.
     */
    @Get("{script}?type=itv&action=set_fav")
    fun setFavoriteChannels(
        @Path(value = "script", encoded = true) script: String,
        @Query("fav_ch") channels: String?
    ): Flowable<ActionResponse>

    /**
     * The Kotlin parameter named page is sent under the query name cur_play_type.
     */
    @Get("{script}?type=watchdog&action=get_events&init=false")
    fun watchdog(
        @Path(value = "script", encoded = true) script: String,
        @Query("cur_play_type") page: Int,
        @Query("event_active_id") event: Int,
        @Tag tag: RequestHeader?
    ): Flowable<WatchdogResponse>

    /**
     * This call uses the same event_active_id query name as watchdog, but it answers with an
     * ActionResponse instead of a WatchdogResponse.
     */
    @Get("{script}?type=watchdog&action=confirm_event")
    fun watchdogConfirm(
        @Path(value = "script", encoded = true) script: String,
        @Query("event_active_id") event: Int,
        @Tag tag: RequestHeader?
    ): Flowable<ActionResponse>
}

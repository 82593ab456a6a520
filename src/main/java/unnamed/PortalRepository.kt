package unnamed

import androidx.lifecycle.LiveData
import java.time.Duration
import java.time.Instant

/**
 * The stored connections (the portals table): what PortalDao, its implementation, answers.
 */
interface PortalRepository {
    fun getPortalsByApiTypes(apiTypes: Set<ResourceKey>): List<EpgSettings>

    fun countByApiTypes(apiTypes: Set<ResourceKey>): Int

    fun insert(portal: EpgSettings): Boolean

    fun get(portalId: Long): EpgSettings?

    suspend fun updateRadioUpdatedAt(portalId: Long, updatedAt: Instant?)

    suspend fun getRadioUpdatedAt(portalId: Long): Instant?

    fun observePortal(portalId: Long): LiveData<EpgSettings?>

    suspend fun getInfoBarTimeout(portalId: Long): Int?

    suspend fun isPressOkToPlay(portalId: Long): Boolean

    suspend fun getEpgOffset(portalId: Long): Duration

    suspend fun updateLiveTvUpdatedAt(portalId: Long, liveTvUpdatedAt: Instant?)

    suspend fun updateVodUpdatedAt(portalId: Long, vodUpdatedAt: Instant?)

    suspend fun updateTvSeriesUpdatedAt(portalId: Long, seriesUpdatedAt: Instant?)

    fun updateApiPlatform(portalId: Long, apiId: ResourceKey)

    fun updateLogin(portalId: Long, login: String?)

    fun updateCookie(portalId: Long, cookie: String?)

    fun getStreamFormat(portalId: Long): StreamFormat?

    suspend fun getEpgSource(portalId: Long): EpgSource?

    suspend fun getShowAdultChannelsInFavs(portalId: Long): Boolean?

    fun isPerCategoryNumbering(portalId: Long): Boolean

    fun observeFavoriteSettings(portalId: Long): LiveData<FavoriteSettings?>

    suspend fun getFastLoadingEnabled(portalId: Long): Boolean

    suspend fun getHideEmptyCategories(portalId: Long): Boolean?

    suspend fun getSubtitleFontSize(portalId: Long): SubtitleFontSize?

    fun getParentalPassword(portalId: Long): String?

    /** The title of the password screen for a connection: after its type (portal, streaming line, M3U playlist). */
    fun titleResId(portalId: Long): Int = when (get(portalId)?.api) {
        ResourceKey.STREAMING_LINES, ResourceKey.XTREAM_CODES -> com.softbox.iptv.R.string.portal_password_title_streaming_line
        ResourceKey.M3U8 -> com.softbox.iptv.R.string.portal_password_title_m3u
        else -> com.softbox.iptv.R.string.portal_password_title
    }

    /** The player's buffer time of the connection, in seconds (buffer_time); 0 for no such connection. */
    suspend fun queryBufferSize(portalId: Long): Int

    suspend fun updateBufferSize(portalId: Long, bufferTime: Int)

    /** Whether the favourites are kept on the server; null for no such connection. */
    suspend fun getServerSideFavs(portalId: Long): Boolean?

    suspend fun queryVodUpdatedAt(portalId: Long): Instant?

    /** Sets the connections' lock (portals.locked). */
    fun setLockState(state: Int)
}

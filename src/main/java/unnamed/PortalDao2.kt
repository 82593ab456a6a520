package unnamed

import androidx.lifecycle.LiveData
import java.time.Duration
import java.time.Instant

/** DAO of the app database's portals table (AppDatabase.portalDao), as PortalDao calls it. */
interface PortalDao2 {
    fun getPortalsByApiTypes(apiTypes: Set<ResourceKey>): List<EpgSettings>

    fun countByApiTypes(apiTypes: Set<ResourceKey>): Int

    /** Writes the portal: a new row when its id is 0 (the portal then takes the new id), else that row (replaced whole when [replace]). */
    fun insert(portal: EpgSettings, replace: Boolean): Boolean

    fun findPortalById(portalId: Long): EpgSettings?

    suspend fun updateRadioUpdatedAt(portalId: Long, updatedAt: Instant?)

    suspend fun getRadioUpdatedAt(portalId: Long): Instant?

    fun observePortal(portalId: Long): LiveData<EpgSettings?>

    suspend fun getInfoBarTimeout(portalId: Long): Int?

    suspend fun isPressOkToPlay(portalId: Long): Boolean?

    suspend fun getEpgOffset(portalId: Long): Duration?

    suspend fun updateLiveTvUpdatedAt(portalId: Long, updatedAt: Instant?)

    suspend fun updateVodUpdatedAt(portalId: Long, updatedAt: Instant?)

    suspend fun updateTvSeriesUpdatedAt(portalId: Long, updatedAt: Instant?)

    fun updatePortalApi(portalId: Long, api: ResourceKey)

    fun updateLogin(portalId: Long, login: String?)

    fun updateCookie(portalId: Long, cookie: String?)

    fun getStreamFormat(portalId: Long): StreamFormat?

    suspend fun getEpgSource(portalId: Long): EpgSource?

    suspend fun getShowAdultChannelsInFavs(portalId: Long): Boolean?

    fun isPerCategoryNumbering(portalId: Long): Boolean

    fun observeFavoriteSettings(portalId: Long): LiveData<FavoriteSettings?>

    suspend fun getFastLoadingEnabled(portalId: Long): Boolean?

    suspend fun getHideEmptyCategories(portalId: Long): Boolean?

    suspend fun getSubtitleFontSize(portalId: Long): SubtitleFontSize?

    fun getParentalPassword(portalId: Long): String?

    fun updateParentalPassword(portalId: Long, password: String)

    suspend fun getBufferTime(portalId: Long): Int?

    suspend fun updateBufferTime(portalId: Long, bufferTime: Int)

    suspend fun getServerSideFavs(portalId: Long): Boolean?

    suspend fun getVodUpdatedAt(portalId: Long): Instant?

    suspend fun getLiveTvUpdatedAt(portalId: Long): Instant?

    suspend fun updateEpgSource(portalId: Long, epgSource: EpgSource)

    suspend fun updateEpgOffset(portalId: Long, epgOffset: Duration)

    suspend fun updateSubtitleFontSize(portalId: Long, fontSize: SubtitleFontSize)

    suspend fun updatePerCategoryNumbering(portalId: Long, perCategoryNumbering: Boolean)

    suspend fun updateFastLoadingEnabled(portalId: Long, fastLoadingEnabled: Boolean)
}

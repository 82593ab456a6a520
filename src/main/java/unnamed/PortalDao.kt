/*
 * Implements PortalRepository by passing each call to the portal DAO taken from AppDatabase,
 * adding little of its own. Most methods return the DAO's result unchanged. A few replace a null
 * with a default. The buffer-size query is moved onto the IO dispatcher, and the lock state goes
 * through the DAO cast to PortalDaoImpl. No state is kept beyond the DAO reference and the
 * dispatcher.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.quatetia.getbuzz.core.db.impl.room.AppDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.Duration
import java.time.Instant

class PortalDao(database: AppDatabase) : PortalRepository {

    /**
     * Used only by queryBufferSize; the other suspend methods run in whatever context the caller
     * or the DAO gives them.
     */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Fetched once at construction; every forwarding method below goes through this reference,
     * which shadows the constructor parameter of the same name.
     */
    private val database: PortalDao2 = database.portalDao()

    /** The Room DAO itself, for the settings screens that run its statements. */
    val dao: PortalDaoImpl get() = database as PortalDaoImpl

    override fun getPortalsByApiTypes(apiTypes: Set<ResourceKey>): List<EpgSettings> {
        return database.getPortalsByApiTypes(apiTypes)
    }

    override fun countByApiTypes(apiTypes: Set<ResourceKey>): Int {
        return database.countByApiTypes(apiTypes)
    }

    override fun insert(portal: EpgSettings): Boolean {
        return database.insert(portal, false)
    }

    override fun get(portalId: Long): EpgSettings? {
        return database.findPortalById(portalId)
    }

    override suspend fun updateRadioUpdatedAt(portalId: Long, updatedAt: Instant?) {
        database.updateRadioUpdatedAt(portalId, updatedAt)
    }

    override suspend fun getRadioUpdatedAt(portalId: Long): Instant? {
        return database.getRadioUpdatedAt(portalId)
    }

    override fun observePortal(portalId: Long): LiveData<EpgSettings?> {
        return database.observePortal(portalId)
    }

    override suspend fun getInfoBarTimeout(portalId: Long): Int? {
        return database.getInfoBarTimeout(portalId)
    }

    override suspend fun isPressOkToPlay(portalId: Long): Boolean {
        // When the DAO returns null this yields true, so callers always get a Boolean and never
        // see a missing value.
        return database.isPressOkToPlay(portalId) ?: true
    }

    override suspend fun getEpgOffset(portalId: Long): Duration {
        // Null becomes Duration.ZERO, so callers can apply the offset without a null check.
        return database.getEpgOffset(portalId) ?: Duration.ZERO
    }

    override suspend fun updateLiveTvUpdatedAt(portalId: Long, liveTvUpdatedAt: Instant?) {
        database.updateLiveTvUpdatedAt(portalId, liveTvUpdatedAt)
    }

    override suspend fun updateVodUpdatedAt(portalId: Long, vodUpdatedAt: Instant?) {
        database.updateVodUpdatedAt(portalId, vodUpdatedAt)
    }

    override suspend fun updateTvSeriesUpdatedAt(portalId: Long, seriesUpdatedAt: Instant?) {
        database.updateTvSeriesUpdatedAt(portalId, seriesUpdatedAt)
    }

    /**
     * Forwards to updatePortalApi; the name differs, but both arguments pass through as given.
     */
    override fun updateApiPlatform(portalId: Long, apiId: ResourceKey) {
        database.updatePortalApi(portalId, apiId)
    }

    override fun updateLogin(portalId: Long, login: String?) {
        return database.updateLogin(portalId, login)
    }

    override fun updateCookie(portalId: Long, cookie: String?) {
        return database.updateCookie(portalId, cookie)
    }

    override fun getStreamFormat(portalId: Long): StreamFormat? {
        return database.getStreamFormat(portalId)
    }

    override suspend fun getEpgSource(portalId: Long): EpgSource? {
        return database.getEpgSource(portalId)
    }

    override suspend fun getShowAdultChannelsInFavs(portalId: Long): Boolean? {
        return database.getShowAdultChannelsInFavs(portalId)
    }

    override fun isPerCategoryNumbering(portalId: Long): Boolean {
        return database.isPerCategoryNumbering(portalId)
    }

    override fun observeFavoriteSettings(portalId: Long): LiveData<FavoriteSettings?> {
        return database.observeFavoriteSettings(portalId)
    }

    override suspend fun getFastLoadingEnabled(portalId: Long): Boolean {
        // Unlike isPressOkToPlay, a null result here defaults to false.
        return database.getFastLoadingEnabled(portalId) ?: false
    }

    /**
     * Returns the DAO's null as it is, leaving the default to the caller;
     * getShowAdultChannelsInFavs and getServerSideFavs behave the same.
     */
    override suspend fun getHideEmptyCategories(portalId: Long): Boolean? {
        return database.getHideEmptyCategories(portalId)
    }

    override suspend fun getSubtitleFontSize(portalId: Long): SubtitleFontSize? {
        return database.getSubtitleFontSize(portalId)
    }

    override fun getParentalPassword(portalId: Long): String? {
        return database.getParentalPassword(portalId)
    }

    /**
     * Goes through dao, so the DAO from AppDatabase must be a PortalDaoImpl, or the cast throws
     * ClassCastException before setLocked runs.
     */
    override fun setLockState(state: Int) = dao.setLocked(state)

    /**
     * Not declared in PortalRepository (it lacks override), so callers need a PortalDao reference
     * to reach it.
     */
    fun updateParentalPassword(portalId: Long, password: String) {
        database.updateParentalPassword(portalId, password)
    }

    override suspend fun queryBufferSize(portalId: Long): Int {
        // The query object gets this repository and the portal id; withContext switches to
        // dispatcher while it runs and hands its Int back to the caller.
        return withContext(dispatcher) { PortalBufferTimeQuery(this@PortalDao, portalId).run() }
    }

    override suspend fun updateBufferSize(portalId: Long, bufferTime: Int) {
        // Writes through updateBufferTime, passing the value unchanged with no range check.
        database.updateBufferTime(portalId, bufferTime)
    }

    override suspend fun getServerSideFavs(portalId: Long): Boolean? {
        return database.getServerSideFavs(portalId)
    }

    override suspend fun queryVodUpdatedAt(portalId: Long): Instant? {
        return database.getVodUpdatedAt(portalId)
    }

}

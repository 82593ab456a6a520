package unnamed

import android.net.Uri
import com.quatetia.getbuzz.core.db.impl.room.DBChannel

/**
 * The API of the connection in use (a portal, a streaming line or a playlist), as [ApiResolver]
 * hands it out; [BaseApiManager] is its base.
 */
interface MovieRepository2 {
    /** The connection row this API was built for. */
    val settings: EpgSettings

    /** The guide provider of this connection, or null when it has none. */
    val epgSettings: ComponentSettings?

    /** The resolved server URI has arrived; the API signs in with it. */
    fun onUriReceived(uri: Uri?, encoding: String?)

    /** Whether the connection is signed in; the EPG loads only then. */
    fun isLoggedIn(): Boolean

    /** The connection's EPG API (portal, streaming line or XMLTV). */
    fun epgApi(): AsyncDataSource

    /** The account's allowed and active connections; none unless the connection tells them. */
    fun getConnectionsInfo(): io.reactivex.rxjava3.core.Maybe<ConnectionsInfo> = io.reactivex.rxjava3.core.Maybe.empty()

    /**
     * Whether the connection offers the feature (the side menu shows its item only then); an API
     * that names no features (BaseApiManager does) offers none.
     */
    fun supportsFeature(feature: DeviceFeature): Boolean = false

    /** The number of results a page of the connection's search holds (SearchPager's page size). */
    fun getPageSize(): Int = 20

    /** The connection's titles its search finds for [name] (SearchMapper's step): its search's page [page] (from 0). */
    fun searchByName(page: Int, name: String, flag: Boolean): io.reactivex.rxjava3.core.Flowable<out Any> =
        (this as ChannelDataSource).loadSearchResults(page, name, flag)

    /** Those of [searchByName] whose name starts with [name] (a movie's title, as the actor search matches it). */
    fun searchByPrefix(page: Int, name: String, flag: Boolean): io.reactivex.rxjava3.core.Flowable<out Any> =
        searchByName(page, name, flag).map { found -> (found as List<*>).filter { (it as? VodItem)?.name?.startsWith(name, true) == true } }

    /** The connection's movie categories (VOD). */
    val movieCategories: CategoryProvider get() = throw IllegalStateException("No VOD")

    /** The connection's series categories. */
    val seriesCategories: CategoryProvider get() = throw IllegalStateException("No VOD")

    /** The connection's content store (live TV categories and channels). */
    val dataSource: PortalDataSource get() = throw IllegalStateException("No data source")

    /** The sort options the API offers for a category ([filter] null: any); an API that names none offers none. */
    fun getSortOptions(filter: CategoryFilter?): List<SortOption> = emptyList()

    /**
     * The address channel [id] (the server's id) plays from; a playlist's or streaming line's is the
     * stored [source] itself, a portal asks its server ([forceRefresh]: not from its cache).
     */
    suspend fun fetchStreamUrl(id: String, source: StreamSource, forceRefresh: Boolean): StreamUrl? =
        source.url?.let(::StreamUrl)

    /** The connection's catch-up streams; none unless its API has them. */
    fun streamSource(): CatchUpSource? = null

    /**
     * Loads the connection's guide, as its update work asks (EpgAutoUpdateWorker): whether its provider loaded it. A
     * streaming line's XMLTV feed that fails hands its guide to the line's API (StalkerPortalProvider2).
     */
    suspend fun loadEpgWithFallback(): Boolean = epgSettings?.checkAvailable() == true

    /** Tells the server which channel now plays; a playlist has no one to tell. */
    suspend fun syncChannel(channel: DBChannel) {}
}

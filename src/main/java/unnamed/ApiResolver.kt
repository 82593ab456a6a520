package unnamed

import android.net.Uri
import java.util.Optional

/**
 * Hands out the API of the connection in use; [ApiManager] is the app's one implementation.
 */
interface ApiResolver {
    /** The current API, or null when none is loaded. */
    val apiOrNull: MovieRepository2?

    fun getOptionalApi(): Optional<MovieRepository2>

    /** The id of the current connection; throws when there is none. */
    val currentPortalId: Long

    /** The current API's live TV source (ApiManager.getApiInfo), one that loads nothing without an API. */
    val apiInfo: PortalDataSource get() = apiOrNull?.dataSource ?: NoopLiveTvWorkerTask()

    fun getCurrentPortal(): EpgSettings?

    fun getRefreshInterval(): Long

    /** What cleans up after a deleted connection of [portal]'s kind; none unless the implementation holds one. */
    fun getProvider(portal: EpgSettings): ApiProvider? = null

    /** The settings repository the APIs are built with. */
    val settingsRepository: DeviceSettings get() = throw IllegalStateException("No settings repository")

    /** The resolver of [portal]'s kind, or null when none is registered. */
    fun getApiForPortal(portal: EpgSettings): PlayerSourceResolver? = null

    /** Builds the API of [portal] for the server [uri] ([realUri] as probed). */
    fun buildApi(portal: EpgSettings, uri: Uri, realUri: Uri, apiType: ResourceKey): MovieRepository2 =
        throw IllegalStateException("No API for portal " + portal.id)
}

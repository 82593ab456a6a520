package unnamed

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

    fun getCurrentPortal(): EpgSettings?

    fun getRefreshInterval(): Long

    /** What cleans up after a deleted connection of [portal]'s kind; none unless the implementation holds one. */
    fun getProvider(portal: EpgSettings): ApiProvider? = null
}

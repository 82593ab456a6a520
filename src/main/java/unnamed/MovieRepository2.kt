package unnamed

import android.net.Uri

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
}

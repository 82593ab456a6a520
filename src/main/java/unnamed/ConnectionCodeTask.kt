package unnamed

import com.quatetia.core.activities.settings.grid.ConnectionGridActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Saves a connection handed to the grid (ConnectionCodeHandler starts it on the IO dispatcher): an M3U playlist
 * with the config's name, address and enabled state, through the grid's saveConnection. The completion the
 * caller passes is not used: the coroutine's own is.
 */
class ConnectionCodeTask(
    private val activity: ConnectionGridActivity,
    private val config: NamedConfig,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ConnectionGridActivity.saveConnection(activity, M3uForm(config.name, config.url.orEmpty(), null, config.enabled))
    }
}

/*
 * Loads the current portal's settings into the fragment and applies that portal, returning null
 * when there is no current portal id.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun portalLoadCoroutine(fragment: LiveTvFragment): Unit? {
    val pid = (fragment.streamRepository as StreamRepositoryImpl).currentPortalIdOrNull ?: return null

    fragment.settings = fragment.portalRepository.get(pid)
    // Only the apply step runs on the main dispatcher.
    withContext(Dispatchers.Main) {
        applyPortalCoroutine(fragment, pid)
    }
    return Unit
}

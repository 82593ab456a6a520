package unnamed

import com.quatetia.core.activities.settings.ActivityChangeMac
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the portal named by the screen's arguments and shows it; a portal that is no longer stored
 * closes the screen.
 */
class ChangeMacPortalLoader(
    private val activity: ActivityChangeMac,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val portal = activity.portalRepository.get(activity.arguments.portalId)
        withContext(Dispatchers.Main) {
            if (portal == null) {
                Log2.logger.warn("Portal %d not found", activity.arguments.portalId)
                activity.finish()
            } else {
                activity.preferences = ChangeMacModel(portal)
                activity.binding.setModel(activity.preferences)
            }
        }
    }
}

/*
 * Runs portalPasswordActions for the activity on the IO dispatcher and suspends until it returns.
 */
package unnamed

import com.quatetia.core.ui.activities.portals.ActivityPortalPassword
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun portalPasswordCoroutine(activity: ActivityPortalPassword) {
    withContext(Dispatchers.IO) { portalPasswordActions(activity) }
}

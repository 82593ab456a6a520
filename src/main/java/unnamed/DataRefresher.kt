/*
 * Runs refreshAll for this activity on the IO dispatcher and suspends until it returns.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PortalBaseActivity.refreshData() {
    withContext(Dispatchers.IO) {
        refreshAll(this@refreshData)
    }
}

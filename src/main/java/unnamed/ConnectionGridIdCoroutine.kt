/*
 * Loads the connection grid for the given id, which may be null.
 */
package unnamed

import com.quatetia.core.activities.settings.grid.ConnectionGridActivity

suspend fun ConnectionGridActivity.loadConnectionById(connectionId: Long?) {
    loadConnectionGrid(connectionId)
}

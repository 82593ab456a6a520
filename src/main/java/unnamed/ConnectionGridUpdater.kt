/*
 * Shows a portal error on the connection grid screen, using a message built from the activity and
 * the error's id.
 */
package unnamed

import com.quatetia.core.activities.settings.grid.ConnectionGridActivity

internal object ConnectionGridUpdater {
    suspend fun update(holder: PortalError, activity: ConnectionGridActivity) {
        val message = holder.message(activity)
        val id = holder.id
        activity.showPortalError(id, message)
    }
}

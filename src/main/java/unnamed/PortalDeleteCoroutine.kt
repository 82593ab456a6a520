/*
 * Deletes a stored portal by id, first from the database and then through the portal utilities. An
 * unknown id is only logged.
 */
package unnamed

import com.quatetia.core.activities.settings.grid.ConnectionGridActivity

class PortalDeleteCoroutine(
    private val activity: ConnectionGridActivity,
    private val id: Long
) {

    fun delete() {
        val session = activity.portalRepository.get(id)
            ?: run {
                AppLog.logger.log("Portal not found")
                return
            }

        // Deletes the stored portal row inside a database transaction (DbHolder's delete)
        (activity.portalRepository as PortalDao).dao.holder.delete(session)

        // This runs after the database delete and uses the portal object that was fetched before
        // it.
        activity.portalUtils.deletePortal(session)
    }
}

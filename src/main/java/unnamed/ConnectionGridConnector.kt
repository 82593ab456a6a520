/*
 * Connects the grid activity to the portal with the given id through its portalHelper, with an
 * empty set of connection flags.
 */
package unnamed

import com.quatetia.core.activities.settings.grid.ConnectionGridActivity
import java.util.EnumSet

class ConnectionGridConnector(
    private val activity: ConnectionGridActivity,
    private val id: Long
) {
    suspend operator fun invoke(
        receiver: SuccessResult
    ) {
        // One callback runs ConnectionGridInitCoroutine on the activity; the other hands its
        // argument to ConnectionGridUpdater.update.
        activity.portalHelper.connect(
            activity,
            id,
            EnumSet.noneOf(PortalHelper.ConnectionFlags::class.java),
            { ConnectionGridInitCoroutine(activity).run() },
            { ConnectionGridUpdater.update(it, activity) }
        )
    }
}

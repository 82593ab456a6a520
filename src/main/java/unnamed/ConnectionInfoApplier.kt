/*
 * Stores the remote config result as the web connection info on the connection grid activity's
 * binding.
 */
package unnamed

import com.quatetia.core.activities.settings.grid.ConnectionGridActivity

class ConnectionInfoApplier(
    private val activity: ConnectionGridActivity,
    private val info: RemoteConfigResult,
) {
    fun applyInfo() {
        activity.binding.webConnectionInfo = info
    }
}

package unnamed

import com.quatetia.core.activities.settings.grid.ConnectionGridActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RemoteConfigLoadCoroutine(activity: ConnectionGridActivity) {
    val server = activity.remoteConfigServer
    val routes = activity.remoteConfigWebHandler.routes
    // The server starts on IO; a null address returns early and leaves the UI unchanged.
    val localIp = withContext(Dispatchers.IO) {
        startWebServerInBackground(activity, server, routes)
    } ?: return

    withContext(Dispatchers.Main) {
        applyConnectionInfo(activity, localIp)
    }
}

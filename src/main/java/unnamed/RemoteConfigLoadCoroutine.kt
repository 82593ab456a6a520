package unnamed

import com.quatetia.core.activities.settings.grid.ConnectionGridActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RemoteConfigLoadCoroutine(activity: ConnectionGridActivity) {
    val server = activity.remoteConfigServer
    // The server starts on IO; a null address returns early and leaves the UI unchanged. Its routes
    // (`remoteConfigWebHandler.routes`) are in no file: the server answers its address.
    val localIp = withContext(Dispatchers.IO) {
        server.start(activity)
    } ?: return

    withContext(Dispatchers.Main) {
        activity.binding.setWebConnectionInfo(RemoteConfigResult(localIp))
    }
}

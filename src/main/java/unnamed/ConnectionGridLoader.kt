package unnamed

import com.quatetia.core.activities.settings.grid.ConnectionGridActivity

// Runs the connection grid load on the IO dispatcher.
suspend fun ConnectionGridLoader(owner: ConnectionGridActivity): Unit {
    val dispatcher = AppDispatchers.io
    // The caller suspends until the IO load returns.
    CoroutineUtils.switchContext(dispatcher, ConnectionGridLoadCoroutine(owner, null))
}

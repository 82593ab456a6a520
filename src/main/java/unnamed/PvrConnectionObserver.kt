/*
 * Forwards each PVR connection status to the activity's handler until the stream ends or the
 * coroutine is cancelled.
 */
package unnamed

import com.quatetia.core.pvr.activities.create.NewPvrScheduleActivity
import kotlinx.coroutines.rx3.asFlow

private suspend fun NewPvrScheduleActivity.observePvrConnection() {
    pvrManager.connectionStatus()
        .asFlow()
        .collect { status -> onConnectionStatusChanged(status) }
}

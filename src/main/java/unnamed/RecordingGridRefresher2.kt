/*
 * Loads the recording grid once with true, then reloads it with false on every tick of a periodic
 * flow.
 */
package unnamed

import com.quatetia.core.pvr.activities.RecordingGridActivity
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.flow

class RecordingGridRefresher2(
    private val activity: RecordingGridActivity
) {

    suspend fun refresh() {
        activity.loadRecordings(true)

        // Ticks every 10 seconds, after an initial 10 second wait
        flow {
            PeriodicFlowLambda(
                10.seconds.inWholeMilliseconds,
                10.seconds.inWholeMilliseconds
            )(this)
        }.collect {
            // refresh stays suspended here until the flow completes or the coroutine is cancelled.
            activity.loadRecordings(false)
        }
    }
}

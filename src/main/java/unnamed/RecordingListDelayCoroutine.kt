package unnamed

import com.quatetia.core.pvr.activities.RecordingListActivity
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.flow

public suspend inline fun RecordingListActivity.delayRefresh(initialDelay: Duration) {
    // Ticks are five seconds apart after initialDelay, and the list reloads on each one.
    val period = 5.toDuration(DurationUnit.SECONDS);
    flow { PeriodicFlowLambda(initialDelay.inWholeMilliseconds, period.inWholeMilliseconds)(this) }.collect {
        this.binding.recordingList.loadRecordings();
    };
}

package unnamed

import com.quatetia.core.pvr.activities.RecordingListActivity
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.flow

public suspend inline fun RecordingListActivity.delayRefresh(initialDelay: Long) {
    // Ticks are five seconds apart after initialDelay, and the countdown updates on each one.
    val period = 5.toDuration(DurationUnit.SECONDS);
    flow(PeriodicFlowLambda(initialDelay, period, null)).collect {
        this.updateCountdown();
    };
}

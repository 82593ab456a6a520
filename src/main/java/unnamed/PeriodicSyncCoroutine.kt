package unnamed

import kotlin.time.Duration.Companion.seconds

/**
 * Both durations are 60 seconds. The call suspends for as long as the periodic flow runs.
 */
suspend fun ConfigStore.periodicSync() {
    CategoryFlow(
        PeriodicFlowLambda(60.seconds, 60.seconds, null),
    ).collect(SuspendDispatcher(this, 21))
}

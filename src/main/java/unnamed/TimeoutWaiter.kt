/*
 * Collects a CategoryFlow built over a PeriodicFlowLambda given 0 and 120000 milliseconds, handing
 * each item to a WatchdogStarter for the provider.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class TimeoutWaiter(
    private val provider: StalkerBaseProvider
) {
    suspend operator fun invoke() {
        CategoryFlow(
            PeriodicFlowLambda(
                Duration.ZERO.inWholeMilliseconds,
                120.seconds.inWholeMilliseconds
            )
        ).collect(WatchdogStarter(provider))
    }
}

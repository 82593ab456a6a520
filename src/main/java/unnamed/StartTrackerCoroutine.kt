/*
 * A suspending block that starts the tracker of a LiveTvFragment and ignores its scope argument.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Starts the fragment's tracker.
 */
private class StartTrackerCoroutine(
    private val fragment: LiveTvFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.tracker.start()
    }
}

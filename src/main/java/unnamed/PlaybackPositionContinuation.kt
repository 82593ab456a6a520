/*
 * Loads the fragment's catch-up list at the absolute position, using Instant.MAX when no catch-up
 * time is given.
 */
package unnamed

import java.time.Instant

class PlaybackPositionContinuation(private val fragment: LiveTvFragment, private val catchUpTime: Instant?, private val absolutePosition: Instant) {
    suspend fun run() {
        LiveTvFragment.loadCatchUpList(fragment, catchUpTime ?: Instant.MAX, absolutePosition)
    }
}

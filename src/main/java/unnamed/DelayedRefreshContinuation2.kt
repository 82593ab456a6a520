/*
 * Waits the given milliseconds, then sets playback up again with player.
 */
package unnamed

internal suspend fun PlaybackController2.refreshAfter(duration: Long) {
    kotlinx.coroutines.delay(duration)
    setupPlayback(player)
}

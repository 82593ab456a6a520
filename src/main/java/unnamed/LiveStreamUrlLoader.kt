package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Restarts playback of the current request as live TV with the resolved stream url.
 */
class LiveStreamUrlLoader(
    private val recorder: StreamRecorder,
    private val streamUrlResult: StreamUrl,
    private val rawUrl: String
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val player = recorder.player
        // The current request is copied, so its other fields stay; streams come from the resolved
        // result while url keeps the raw string.
        return player.startPlayback(
            player.currentRequest().copy(
                contentType = ContentType2.LIVE_TV,
                streams = toStreamItems(streamUrlResult, null),
                url = rawUrl
            )
        )
    }
}

package unnamed

import android.net.Uri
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
        // The current request is copied, so its other fields stay; the source comes from the resolved
        // result while the uri keeps the raw string.
        return player.play(
            player.getPlayRequest().copy(
                contentType = ContentType2.LIVE_TV,
                source = PlaySource(streamUrlResult.url?.let(Uri::parse)),
                uri = Uri.parse(rawUrl)
            )
        )
    }
}

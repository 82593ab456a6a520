/*
 * Sends a VOD playback event for one item through the Stalker provider, and logs any failure
 * except cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class SendVodLogCoroutine(
    private val link: PlaybackLink,
    private val itemId: String,
    private val provider: StalkerBaseProvider,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A link without cmd sends nothing.
        val cmd = link.cmd ?: return
        try {
            provider.logPlaybackEvent(
                2,
                cmd,
                link.streamerId,
                link.linkId,
                itemId
            )
        } catch (e: CancellationException) {
            // A cancelled send is dropped without reporting an error
        } catch (e: Throwable) {
            // Errors are logged, not rethrown, so the caller never sees a failed send.
            errorLog("Cannot send VOD log to server", e)
        }
    }
}

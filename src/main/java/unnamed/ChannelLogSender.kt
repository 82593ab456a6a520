/*
 * Sends one playback log event for a channel to the provider without letting any exception escape
 * to the caller.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class ChannelLogSender(
    private val provider: StalkerBaseProvider,
    private val id: String,
    private val response: Link,
    private val realId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The streamer and link ids come from the resolved link response.
            provider.logPlaybackEvent(1, id, response.streamerId, response.linkId, realId)

        } catch (e: CancellationException) {
            // cancellation is not reported as a failure

        } catch (t: Throwable) {
            // Other failures are only logged, so the coroutine completes normally.
            AppLog.logger.error(t, "Cannot send channel log to server")

        }
    }
}

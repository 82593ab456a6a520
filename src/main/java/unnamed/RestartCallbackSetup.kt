/*
 * Turns the player's playback events into a flow passed through RestartEventCheck and
 * RestartEventMapper, then collects it with RestartAttemptCollector, which gets the attempt delay,
 * context, scope and callback.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import kotlin.time.Duration.Companion.seconds

internal class RestartCallbackSetup(
    private val owner: Player,
    private val attemptDelay: Long,
    private val context: Context,
    private val scope: CoroutineScope,
    private val callback: (PlayerException) -> Unit
) {
    suspend fun run() {
        val events = toEventFlow(owner.playbackEvents())
        val restartEvents = TransformedEventFlow(events, RestartEventCheck(null), 2)
        val mappedEvents = MappedEventFlow(restartEvents, RestartEventMapper, 1)
        // Conflation drops intermediate values while the collector is busy, keeping only the
        // newest.
        mappedEvents
            .debounce(1.seconds)
            .conflate()
            .collect(RestartAttemptCollector(attemptDelay, context, scope, callback))
    }
}

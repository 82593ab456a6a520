package unnamed

import android.content.Context
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/**
 * The restart of a played stream (the live TV session's and the radio's): the job waits until the player
 * asks for the stream again after an error (RESTART_REQUESTED, BasePlayer.handleError), then after [timeout]
 * runs [restart]. The player holds it (setStreamSource) and cancels it with the next stream or on clearing.
 */
fun Player.setupRestartCallback(
    timeout: Duration,
    context: Context,
    scope: CoroutineScope,
    restart: suspend () -> Unit,
): Job = scope.launch {
    getStateSubject().filter { it.state == PlayerState.RESTART_REQUESTED }.firstOrError().await()
    delay(timeout)
    restart()
}

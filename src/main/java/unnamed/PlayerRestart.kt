package unnamed

import android.content.Context
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The restart of a played stream (the live TV session's and the radio's): the job runs RestartCallbackSetup, which,
 * each time the player asks for the stream again after an error (RESTART_REQUESTED, BasePlayer.handleError), runs
 * [restart] after [timeout]. The player holds it (setStreamSource) and cancels it with the next stream or on clearing.
 */
fun Player.setupRestartCallback(
    timeout: Duration,
    context: Context,
    scope: CoroutineScope,
    restart: suspend () -> Unit,
): Job = scope.launch { runPlaybackRestartCallback(this@setupRestartCallback, timeout, context, scope, restart) }

/** The restart's job body (MoviePlaybackStarter2 launches it itself): RestartCallbackSetup, running [restart] in [scope]. */
suspend fun runPlaybackRestartCallback(
    player: Player,
    timeout: Duration,
    context: Context,
    scope: CoroutineScope,
    restart: suspend () -> Unit,
) = RestartCallbackSetup(player, timeout.inWholeMilliseconds, context, scope) { scope.launch { restart() } }.run()

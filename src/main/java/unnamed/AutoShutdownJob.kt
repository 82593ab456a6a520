/*
 * Warns with a long toast, waits five seconds, cancels the repository's job, finishes each
 * activity keyed in its pending map, then ends the process with status 0; as a suspend
 * CoroutineScope lambda it can go straight to a coroutine builder.
 */
package unnamed

import android.app.Activity
import android.widget.Toast
import kotlin.coroutines.Continuation
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class AutoShutdownJob(private val shutdownManager: AutoShutOffRepository) : suspend CoroutineScope.() -> Unit {
    constructor(shutdownManager: AutoShutOffRepository, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(shutdownManager)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        Toast.makeText(shutdownManager.context, "Auto shutting off...", Toast.LENGTH_LONG).show()
        // delay suspends, so cancelling this coroutine during the wait stops the shutdown.
        delay(5000)
        shutdownManager.job?.cancel(null)
        for (activity: Activity in shutdownManager.pending.keys) {
            activity.finish()
        }
        exitProcess(0)
    }
}

package unnamed

import android.app.Activity
import android.widget.Toast
import kotlin.system.exitProcess
import kotlinx.coroutines.delay

class AutoShutdownJob(private val shutdownManager: AutoShutOffRepository) {

    /**
     * The 5-second delay keeps the toast visible before every activity is finished and the process
     * exits with status 0.
     */
    suspend fun run() {
        Toast.makeText(shutdownManager.context, "Auto shutting off...", Toast.LENGTH_LONG).show()
        delay(5000)
        shutdownManager.job?.cancel(null)
        for (activity: Activity in shutdownManager.pending.keys) {
            activity.finish()
        }
        exitProcess(0)
    }
}

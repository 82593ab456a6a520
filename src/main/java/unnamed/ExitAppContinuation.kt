package unnamed

import android.app.Activity
import androidx.core.app.ActivityCompat as ActivityHelper
import kotlinx.coroutines.CoroutineScope

internal class ExitAppContinuation(
    private val activity: Activity?,
) : suspend (CoroutineScope) -> Nothing {
    /**
     * Lets [ActivityHelper] finish the activity, if there is one, then terminates the process.
     */
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        if (null != activity) ActivityHelper.finishAffinity(activity)
        // Finishing the task affinity happens before the process halts, since nothing runs after
        // exit.
        System.exit(0)
        // exit never returns. The throw only satisfies the Nothing return type.
        throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
    }
}

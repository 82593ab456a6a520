/*
 * Runs launchFirstJob and launchSecondJob concurrently on the IO dispatcher in the caller's scope,
 * with both sharing one LaunchScope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun LaunchBothCoroutine(coroutineScope: CoroutineScope, launchScope: LaunchScope): Job {
    coroutineScope.launch(Dispatchers.IO) { launchFirstJob(launchScope) }
    // Only this second Job is returned, so cancelling it leaves the first job running.
    return coroutineScope.launch(Dispatchers.IO) { launchSecondJob(launchScope) }
}

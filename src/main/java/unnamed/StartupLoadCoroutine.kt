/*
 * Runs the startup load block for the browse activity on the IO dispatcher, suspending until it
 * completes.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StartupLoadCoroutine(private val activity: BaseBrowseActivity) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            StartupLoadBlock(activity)()
        }
    }
}

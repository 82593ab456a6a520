/*
 * Releases the manager's current API if one exists. It then switches to the main thread to run the
 * exit-app continuation for the activity.
 */
package unnamed

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShowInterstitialCoroutine(
    private val activity: Activity,
    private val manager: InterstitialManager
) {
    suspend operator fun invoke() {
        val api = (manager.apiProvider.get() as ApiHolder).getApiOrNull()
        api?.release()
        withContext(Dispatchers.Main) {
            ExitAppContinuation(activity)(this)
        }
    }
}

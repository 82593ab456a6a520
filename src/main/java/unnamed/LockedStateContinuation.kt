/*
 * When run, closes the lock-toggle activity and reports RESULT_CANCELED to its caller. The result
 * is set before finish so that it is delivered.
 */
package unnamed

import android.app.Activity
import com.obretix.mygicaiptv.activity.popup.dialogs.lock.ActivityToggleLockedState
import kotlinx.coroutines.CoroutineScope

internal class LockedStateContinuation(
    private val activity: ActivityToggleLockedState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}

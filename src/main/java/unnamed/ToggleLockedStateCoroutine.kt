/*
 * Runs LockedStateContinuation for this activity on Dispatchers.Main, so the work happens on the
 * main thread, and suspends the caller until it completes.
 */
package unnamed

import com.obretix.mygicaiptv.activity.popup.dialogs.lock.ActivityToggleLockedState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ActivityToggleLockedState.toggleLockedState() {
    withContext(
        Dispatchers.Main,
        LockedStateContinuation(
            this@toggleLockedState
        )
    )
}

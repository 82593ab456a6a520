/*
 * Runs updateNotificationsLoader each time the activity reaches STARTED and cancels it when the
 * activity drops below STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valneza.launcher.settings.SettingsActivity

suspend fun runSettingsActivityCoroutine(run: NotificationsViewModel, activityContext: SettingsActivity) {
    activityContext.repeatOnLifecycle(Lifecycle.State.STARTED) {
        updateNotificationsLoader(activityContext, run)
    }
}

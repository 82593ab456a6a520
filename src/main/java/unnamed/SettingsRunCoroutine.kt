package unnamed

import com.valneza.launcher.settings.SettingsActivity
import kotlinx.coroutines.CoroutineScope

class SettingsRunCoroutine(private val runner: NotificationsViewModel, private val activity: SettingsActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Suspends while collecting; each list, mapped to rows, goes to the screen's model.
        runner.notifications.collect(NotificationMapper { activity.model.setNotifications(it) })
    }
}

package unnamed

import com.valneza.launcher.fragments.LauncherHeaderFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shows the launcher's notifications in the header, each time they change, while its view lives. */
class HeaderNotificationCollector(
    private val fragment: LauncherHeaderFragment,
    private val notifications: NotificationsViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        notifications.notifications.collect(NotificationMapper { items ->
            withContext(Dispatchers.Main) { fragment.model.setNotifications(items) }
        })
    }
}

package unnamed

import java.util.EnumSet
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The launcher's notifications, one for the app (the header and the settings screen are given it):
 * those loaded, the kinds the user dismissed, and those on show.
 */
class LauncherNotificationManager {
    @JvmField val state = NotificationsState()
    @JvmField val shown = MutableStateFlow<List<ServerNotification>>(emptyList())
}

/** The notifications loaded and the kinds not to show. */
class NotificationsState {
    var notifications: List<ServerNotification> = emptyList()
    val dismissedTypes: MutableSet<UpdateKind> = EnumSet.noneOf(UpdateKind::class.java)
}

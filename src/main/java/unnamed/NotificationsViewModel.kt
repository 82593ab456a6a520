package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.flow.StateFlow

/** One screen's view of the launcher's notifications (the header's, the settings screen's). */
class NotificationsViewModel(private val manager: LauncherNotificationManager) : ViewModel() {
    val notificationsState: NotificationsState get() = manager.state

    /** The notifications on show, for every screen. */
    val notifications: StateFlow<List<ServerNotification>> get() = manager.shown

    fun showNotifications(notifications: List<ServerNotification>) {
        manager.shown.value = notifications
    }

    companion object {
        /** The owner's model (kept while the owner lives) over the manager. */
        @JvmStatic
        fun of(owner: ViewModelStoreOwner, manager: LauncherNotificationManager): NotificationsViewModel =
            ViewModelProvider(owner, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = NotificationsViewModel(manager) as T
            })[NotificationsViewModel::class.java]
    }
}

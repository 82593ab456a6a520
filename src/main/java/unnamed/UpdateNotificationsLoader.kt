/*
 * Builds update notifications from a global system setting and stores them in the view model's
 * notification state. It then drops the dismissed types and shows the rest from viewModelScope.
 */
package unnamed

import android.content.Context
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import com.softbox.iptv.R
import kotlinx.coroutines.launch

suspend fun updateNotificationsLoader(context: Context, owner: NotificationsViewModel) {
    // read system setting value
    val isUpdateAvailable = Settings.Global.getInt(
        context.contentResolver,
        "is_update_available",
        0
    )
    LogUtils.logValue(isUpdateAvailable, Log2.logger)
    // Only the value 1 yields a single firmware-update notification; 0, the default when the
    // setting is absent, or any other value gives an empty list.
    val updateNotifications = if (isUpdateAvailable == 1) {
        val type = UpdateKind.FIRMWARE_UPDATE
        listOf(
            ServerNotification(
                type = type,
                message = context.getString(R.string.notification_update_available)
            )
        )
    } else {
        emptyList()
    }

    // The stored list is replaced on every call, so earlier notifications held there are dropped.
    owner.notificationsState.notifications = updateNotifications
    // keep only the notifications whose type was not dismissed
    val displayedNotifications =
        owner.notificationsState.notifications.filter { !owner.notificationsState.dismissedTypes.contains(it.type) }
    // Showing is launched rather than awaited, so this function can return before the
    // notifications appear.
    owner.viewModelScope.launch {
        owner.showNotifications(displayedNotifications)
    }
}

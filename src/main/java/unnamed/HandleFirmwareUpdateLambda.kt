package unnamed

import com.valneza.launcher.settings.SettingsActivity

internal fun SettingsActivity.handleFirmwareUpdate(notification: SystemNotification) {
    // Notification types other than firmware updates are ignored here.
    if (notification.type == NotificationType.FIRMWARE_UPDATE) {
        openSystemUpdate()
    }
}

/*
 * Opens the system update screen only for firmware update notifications.
 */
package unnamed

import com.valneza.launcher.settings.SettingsActivity

internal fun SettingsActivity.handleFirmwareUpdate(notification: ServerNotification) {
    if (notification.type == UpdateKind.FIRMWARE_UPDATE) {
        openSystemUpdate()
    }
}

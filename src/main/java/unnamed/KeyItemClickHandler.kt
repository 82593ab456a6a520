package unnamed

import com.valneza.launcher.settings.SettingsActivity

/** A notification picked on the launcher settings screen: a firmware update opens the system update. */
class KeyItemClickHandler(private val activity: SettingsActivity) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        val row = item as IdentifiedItem
        activity.handleFirmwareUpdate(ServerNotification(row.itemId, row.itemType, row.message))
    }
}

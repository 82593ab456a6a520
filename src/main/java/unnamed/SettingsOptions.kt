package unnamed

/** What the settings page offers: the items that need a connection, and the connections item. */
data class SettingsOptions(val hasPortal: Boolean, val serverSettings: Boolean)

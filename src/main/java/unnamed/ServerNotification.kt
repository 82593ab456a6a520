package unnamed

/** A notification from the app's server shown in the launcher header: its id, kind and text. */
data class ServerNotification(val id: Long, val kind: UpdateKind, val message: String)

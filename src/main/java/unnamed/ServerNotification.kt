package unnamed

/**
 * A notification shown in the launcher header and on the launcher settings screen: its id, kind and
 * text (the update loader builds it by kind and text; the lists read its kind as `kind`).
 */
data class ServerNotification(val id: Long = 0, val type: UpdateKind, val message: String) {
    val kind: UpdateKind get() = type
}

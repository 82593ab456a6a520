package unnamed

import kotlinx.coroutines.channels.Channel

/** What the backup options page asks BackupController for: the action, where it came from, the items chosen. */
class ActionOptions(val actionType: BackupAction, val source: Any?, val selectedItems: List<Any?>)

/** The event BackupController sends for the options page: the action and its details. */
class BackupActionEvent(val actionType: BackupAction, val details: BackupActionDetails)

/** Where the action came from and whether anything is selected (both flags). */
class BackupActionDetails(val source: Any?, val hasSelection: Boolean, val canProceed: Boolean)

/** BackupController's events: each one sent waits in [queue] until it is read. */
class BackupEvents {
    val queue = Channel<BackupActionEvent>(Channel.UNLIMITED)

    fun send(event: BackupActionEvent) {
        queue.trySend(event)
    }
}

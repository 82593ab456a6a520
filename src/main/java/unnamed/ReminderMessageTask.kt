package unnamed

import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** ReminderMessageLoader's background task: the reminder overlay shows each reminder as it comes due. */
class ReminderMessageTask(
    private val fragment: ReminderMessageFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        fragment.reminderStore.pendingReminders.collect { fragment.scheduleReminder(it) }
}

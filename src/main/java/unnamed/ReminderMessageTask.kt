package unnamed

import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** ReminderMessageLoader's background task: the reminders of the PVR tasks as they come due (loadReminderTasks). */
class ReminderMessageTask(
    private val fragment: ReminderMessageFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.loadReminderTasks()
}

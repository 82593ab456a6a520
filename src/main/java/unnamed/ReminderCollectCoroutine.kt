/*
 * Takes each reminder from the MainActivity's reminder channel and schedules it on the fragment
 * until the channel closes or collection is cancelled.
 */
package unnamed

import com.obretix.mygicaiptv.MainActivity
import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment
import kotlinx.coroutines.flow.receiveAsFlow

suspend fun reminderCollectCoroutine(fragment: ReminderMessageFragment) {
        (fragment.requireContext() as MainActivity).reminderChannel.receiveAsFlow().collect { reminder ->
            fragment.scheduleReminder(reminder as PendingReminder)
        }
}

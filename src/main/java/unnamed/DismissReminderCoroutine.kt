/*
 * Coroutine body that calls resetReminder(false) on the reminder fragment and ignores the scope it
 * receives.
 */
package unnamed

import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment
import kotlinx.coroutines.CoroutineScope

class DismissReminderCoroutine(private val fragment: ReminderMessageFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.resetReminder(false)
    }
}

package unnamed

import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

class ReminderMessageCoroutine(
    private val fragment: ReminderMessageFragment,
    private val uuid: UUID
) {

    suspend operator fun invoke() {
        // The reminder loads on the Dispatchers.IO context, and invoke suspends until loading finishes.
        withContext(Dispatchers.IO) {
            fragment.loadReminder(uuid)
        }
    }
}

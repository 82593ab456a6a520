package unnamed

import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment
import kotlinx.coroutines.withContext
import java.util.UUID

class ReminderMessageCoroutine(
    private val fragment: ReminderMessageFragment,
    private val uuid: UUID
) {

    suspend operator fun invoke() {
        // The reminder loads on the kv2.b context, and invoke suspends until loading finishes.
        withContext(kv2.b) {
            fragment.loadReminder(uuid)
        }
    }
}

package unnamed

import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment

class ReminderMessageLoader(private val fragment: ReminderMessageFragment) {
    suspend fun load() {
        ReminderMessageFragment.DEFAULT_VALUE.let {
            // The reminder task runs on the background dispatcher.
            CoroutineUtils.runInContext(AppDispatchers.background, ReminderMessageTask(fragment, null))
        }
    }
}

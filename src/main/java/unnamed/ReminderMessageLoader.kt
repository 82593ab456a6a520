/*
 * Runs ReminderMessageTask for the fragment on the background dispatcher through
 * CoroutineUtils.runInContext.
 */
package unnamed

import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment

class ReminderMessageLoader(private val fragment: ReminderMessageFragment) {
    suspend fun load() {
        ReminderMessageFragment.defaultValue.let {
            CoroutineUtils.runInContext<Unit>(AppDispatchers.background, ReminderMessageTask(fragment, null))
        }
    }
}

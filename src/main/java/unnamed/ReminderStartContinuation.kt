/*
 * Runs the reminder loader whenever the fragment is at least STARTED, cancels it below STARTED,
 * and suspends until the fragment is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment

internal suspend fun ReminderMessageFragment.startReminders() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { ReminderMessageLoader(this@startReminders).load() }
}

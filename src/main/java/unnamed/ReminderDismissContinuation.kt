/*
 * Requests playback of the stored stream, shows error 2 on the reminder view, then resets the
 * reminder, passing false.
 */
package unnamed

import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment

class ReminderDismissContinuation(private val fragment: ReminderMessageFragment, private val request: StreamRequest) {
    suspend operator fun invoke() {
        fragment.tvUtils.requestPlayback(request)
        fragment.reminderView().showError(2)
        fragment.resetReminder(false)
    }
}

/*
 * Clears the reminder on the message fragment by calling resetReminder with false.
 */
package unnamed

import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment

class ReminderDismissCoroutine(private val fragment: ReminderMessageFragment) {

    operator fun invoke() {
        fragment.resetReminder(false)
    }

}

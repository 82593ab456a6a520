/*
 * Sets the reminder fragment's message text to reminder_program_message, formatted with the
 * reminder's title first and the given name second.
 */
package unnamed

import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment
import com.softbox.iptv.R

class ReminderTextLambda(
    private val fragment: ReminderMessageFragment,
    private val reminder: ReminderInfo,
    private val name: String,
) {
    suspend operator fun invoke() {
        (fragment.binding).messageText.text = fragment.getString(
            R.string.reminder_program_message,
            reminder.getTitle(),
            name,
        )
    }
}

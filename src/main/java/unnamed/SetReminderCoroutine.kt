/*
 * Shows a short toast for the outcome of setting or removing an EPG reminder, and then updates the
 * item's reminder flag.
 */
package unnamed

import android.widget.Toast

import com.obretix.mygicaiptv.activity.epg.grid.EpgGridItemMenuActivity
import com.softbox.iptv.R

fun EpgGridItemMenuActivity.showReminderResult(reminderId: Long, active: Boolean) {
    // When setting a reminder, a positive reminderId gives the has-been-set message, and 0 or a
    // negative id gives the not-set message.
    if (active) {
        Toast.makeText(
            this,
            getString(
                if (reminderId > 0L) R.string.epg_reminder_has_been_set
                else R.string.epg_reminder_has_not_been_set
            ),
            Toast.LENGTH_SHORT
        ).show()
    } else {
        Toast.makeText(
            this,
            getString(R.string.epg_reminder_has_been_removed),
            Toast.LENGTH_SHORT
        ).show()
    }
    // The flag is set from active alone, whatever reminderId was; nothing happens when itemModel
    // is null.
    itemModel?.setReminder(active)
}

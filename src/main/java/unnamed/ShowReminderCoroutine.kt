/*
 * Opens a page on the hosting MainActivity with an empty Bundle.
 */
package unnamed

import android.os.Bundle
import com.obretix.mygicaiptv.MainActivity
import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment

fun showReminderCoroutine(fragment: ReminderMessageFragment): Unit? {
    // Returns null without opening anything when the context is not a Marker5.
    val host = fragment.context as? Marker5 ?: return null
    val activity = host as MainActivity
    val args = Bundle()
    activity.openPage(2, args, 8)
    return Unit
}

/*
 * Toggles the reminder for the activity's current program on its channel and portal, then reports
 * the new state back to the activity through updateReminder.
 */
package unnamed

import com.obretix.mygicaiptv.activity.epg.grid.EpgGridItemMenuActivity

// Coroutine: part of EpgGridItemMenuActivity
internal class ReminderToggleCoroutine(private val activity: EpgGridItemMenuActivity) {
    suspend operator fun invoke() {
        Log2.instance
        // Both must be initialized before the reminder is toggled
        activity.channel
        activity.program
        // A null itemModel counts as having no reminder, so the else branch schedules one.
        if (activity.itemModel?.isReminder() == true) {
            activity.remindManager.cancelReminder(activity.portalId, activity.channel.channelId, activity.program.programId)
            // Cancelling reports 0L with false, while scheduling passes on the returned value with
            // true.
            activity.updateReminder(0L, false)
        } else {
            val scheduled = activity.remindManager.scheduleReminder(activity.portalId, activity.channel.channelId, activity.program.startTime, activity.program.programId, activity.program.endTime)
            activity.updateReminder(scheduled, true)
        }
    }
}

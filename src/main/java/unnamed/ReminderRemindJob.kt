/*
 * Suspends while collecting, reloading the fragment's data on every emission of the reminded flow.
 */
package unnamed

import com.obretix.mygicaiptv.overlays.reminder.ReminderMessageFragment

internal suspend fun ReminderRemindJob(fragment: ReminderMessageFragment) {
    FlowHelpers.observe(fragment.remindManager.remindedFlow)
        .collect { fragment.findTarget.loadData() }
}

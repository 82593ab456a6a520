/*
 * Flips the reminder for the catch-up list's current programme and keeps the programme's reminder
 * flag in line with the reminder manager.
 */
package unnamed

import java.time.Instant

/** The catch-up page's green key (its footer's "reminder"): sets or cancels a reminder on the selected programme. */
class ProgramReminderToggle(private val fragment: EpgCatchUpFragment) {

    fun invoke() {
        // Nothing happens when no programme is selected or the programme has already started.
        fragment.programList.currentProgramOrNull?.also { programDataCurrent ->
            programDataCurrent.takeIf { it.program.start.isAfter(Instant.now()) }?.also { programData ->
                val program = programData.program
                val remindManager = fragment.reminderLazy.get() as ReminderManager
                if (programData.reminder) {
                    remindManager.cancelReminder(
                        fragment.api.currentPortalId, fragment.channel.channelId, program.start
                    )
                    // Cleared right after cancelling so the list stops showing a reminder.
                    programData.reminder = false
                } else {
                    val timeToShowSeconds = remindManager.scheduleReminder(
                        fragment.api.currentPortalId,
                        fragment.channel.channelId, program.name, program.start, program.end
                    )
                    // Set only when scheduleReminder returns a positive number of seconds; 0 or
                    // less leaves the flag false.
                    programData.reminder = timeToShowSeconds > 0L
                }
            }
        }
    }

}

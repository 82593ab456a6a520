package unnamed

import java.time.Instant

class ProgramReminderToggle(private val fragment: EpgCatchUpFragment) {

    fun invoke() {
        // Only programs that have not started yet can toggle a reminder; otherwise nothing
        // happens.
        fragment.programList.getCurrentProgramOrNull()?.also { programDataCurrent ->
            programDataCurrent.takeIf { it.program.start.isAfter(Instant.now()) }?.also { programData ->
                val program = programData.program
                if (programData.reminder) {
                    fragment.remindManagerLazy.get().cancelReminder(
                        (fragment.apiManager() as ApiManager).portalId(), fragment.channel.id(), program.start
                    )
                    programData.reminder = false
                } else {
                    val timeToShowSeconds = fragment.remindManagerLazy.get().scheduleReminder(
                        (fragment.apiManager() as ApiManager).portalId(),
                        fragment.channel.id(), program.title, program.start, program.end
                    )
                    // The reminder counts as set only when scheduling returns a positive time to
                    // show.
                    programData.reminder = timeToShowSeconds > 0L
                }
            }
        }
    }

}

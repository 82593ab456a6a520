package unnamed

/** Whether a grid's scheduled-recording mark is the programme's (same channel, same start). */
class ProgramMatcher(private val program: ProgramResult) {
    fun matches(scheduled: ScheduledProgram): Boolean = scheduled.channel == program.channel && scheduled.start == program.start
}

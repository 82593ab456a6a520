package unnamed

/**
 * One programme cell of the EPG grid (EpgProgramRow, ChannelEpgState): the programme, and whether a
 * reminder (the start icon) or a scheduled recording (the end icon) is set on it.
 */
class ProgramItemState(
    val program: EpgProgram,
    var hasReminder: Boolean,
    var hasScheduledRecording: Boolean,
)

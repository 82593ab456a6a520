package unnamed

/** The programme on now and the next one of the channel playing, as the live info bar shows them. */
class ProgramSchedule(@JvmField val nowProgram: EpgProgram?, @JvmField val nextProgram: EpgProgram?)

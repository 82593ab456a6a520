package unnamed

/** The programme cells of one channel in one time window of the EPG grid, as the grid caches them. */
class ProgramRange(val programs: List<ProgramItemState>)

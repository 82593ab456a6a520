package unnamed

/** The programmes of the one channel queried; [flags] say how long they stay fresh (FAST, SLOW). */
data class EpgListResult(val programs: List<EpgProgram>, val flags: Set<RefreshMode>) : EpgResponse3

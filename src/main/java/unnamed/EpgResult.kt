package unnamed

/** The programmes an EPG request found, and where they came from (cache or network). */
data class EpgResult(
    val provider: FetchSource,
    val programs: List<EpgProgram>,
) : EpgResult2

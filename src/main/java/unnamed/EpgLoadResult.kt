package unnamed

/** An API's answer together with the query it answers. */
data class EpgLoadResult(val query: EpgQuery, val response: EpgResponse3)

package unnamed

/** The API could not give the programmes. */
data class EpgErrorResult(val error: Throwable?, val message: String? = error?.message) : EpgResponse3

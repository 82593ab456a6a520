package unnamed

/** A loading message's timeout (LoadingState.timeout): after [millis] the loading screen finishes. */
class DurationConstants(@JvmField val millis: Long)

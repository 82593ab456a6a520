package unnamed

/** What the loading screen shows (SuspendDispatcher kind 13): a message, or the end of the load. */
sealed class LoadingScreenState

/** The load is done: the loading screen finishes. */
object LoadFinished : LoadingScreenState()

/** A loading step: [message], with [percent] if known, and the [timeout] after which the screen finishes. */
class LoadingState(
    @JvmField val message: String,
    @JvmField val percent: Number? = null,
    @JvmField val timeout: DurationConstants? = null,
) : LoadingScreenState()

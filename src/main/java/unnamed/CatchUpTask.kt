package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Written (no first-commit file): the coroutine block BundleCallback launches when the catch-up page goes
 * back to live TV: plays the page's channel (the first commit's TuRefreshCoroutine).
 */
class CatchUpTask(private val fragment: EpgCatchUpFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = TuRefreshCoroutine(fragment)
}

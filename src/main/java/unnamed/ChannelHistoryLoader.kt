/*
 * Runs ChannelHistoryCoroutine2 on Dispatchers.Main for the given ActivityChannelHistory. The
 * class also acts as a suspend (CoroutineScope) -> Unit function whose invoke ignores the scope
 * and delegates to load.
 */
package unnamed

import com.obretix.mygicaiptv.activity.tv.history.ActivityChannelHistory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ChannelHistoryLoader(private val history: ActivityChannelHistory) : suspend (CoroutineScope) -> Unit {
    constructor(history: ActivityChannelHistory, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(history)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        CoroutineUtils.withContext(Dispatchers.Main, ChannelHistoryCoroutine2(history, null))
    }
}

package unnamed

import com.obretix.mygicaiptv.activity.tv.history.ActivityChannelHistory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Written (in no first-commit file): the history popup's reload step that ChannelHistoryLoader runs on the main
 * dispatcher, the first commit's channelHistoryCoroutine as a block (the continuation argument is not used).
 */
fun ChannelHistoryCoroutine2(history: ActivityChannelHistory, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { channelHistoryCoroutine(history) }

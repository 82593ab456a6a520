/*
 * When run, asks the RadioController to select the given channel and returns whatever that call
 * produces.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ChannelLoadContinuation(
    private val controller: RadioController,
    private val channelId: String,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = controller.selectChannel(channelId)
}

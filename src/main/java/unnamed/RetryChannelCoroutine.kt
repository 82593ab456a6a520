/*
 * Turns the retry channel into a flow and hands each element to a RetryAction bound to owner and
 * scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class RetryChannelCoroutine(
    private val owner: RetryOwner,
    private val retryChannel: RetryChannel,
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        val channelFlow = CatchHelper.asFlow(retryChannel)
        channelFlow.collect(RetryAction(owner, coroutineScope))
    }
}

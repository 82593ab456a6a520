package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] with a scope that combines the coroutine scope and [channel].
 */
class ChannelCollectCoroutine(
    private val channel: ChannelStream,
    private val block: suspend ChannelScopeDelegate.() -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A new delegate per call, so the block always sees the invoking scope.
        val channelScope = ChannelScopeDelegate(scope, channel)
        block.invoke(channelScope)
    }
}

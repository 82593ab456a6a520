package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

/**
 * A failed send is caught rather than thrown, and its cause goes to a closed ChannelResult.
 */
@OptIn(InternalCoroutinesApi::class)
private suspend fun <E> TrySendBlockingContinuation(channel: SendChannel<E>, element: E) = runCatching {
    channel.send(element)
}.let { result ->
    if (result.isFailure) ChannelResult.closed<Unit>(result.exceptionOrNull()) else ChannelResult.success(Unit)
}

package unnamed

import kotlinx.coroutines.channels.SendChannel

/**
 * A failed send is caught rather than thrown, and its cause goes to g61.
 */
private suspend fun <E> TrySendBlockingContinuation(channel: SendChannel<E>, element: E) = runCatching {
    channel.send(element)
}.let { result ->
    i61(if (result.isFailure) g61(result.exceptionOrNull()) else Unit)
}

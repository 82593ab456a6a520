/*
 * Runs a block and then closes the channel, passing any throwable, including cancellation, as the
 * close cause instead of rethrowing it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope

suspend fun <E> channelBlockCoroutine(channel: Channel<E>, block: suspend CoroutineScope.() -> Unit) {
            try {
                coroutineScope {
                    block()
                }
                channel.close(null)
            } catch (e: Throwable) {
                channel.close(e)
            }
}

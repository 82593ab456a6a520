package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer

/** Flow operators in the form compiled calls with default arguments leave behind. */
object FlowSupport {
    /**
     * buffer(capacity) where bit 1 of [mask] stands for the default capacity (BUFFERED) and bit 2
     * for the default overflow policy (SUSPEND).
     */
    @JvmStatic
    fun <T> withBuffer(flow: Flow<T>, capacity: Int, mask: Int): Flow<T> =
        flow.buffer(if (mask and 1 != 0) Channel.BUFFERED else capacity)
}

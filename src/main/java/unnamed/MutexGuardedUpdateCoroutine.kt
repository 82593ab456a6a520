package unnamed

import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.withLock

/** Builds the append flow under the entry lock, then updates outside of it. */
internal suspend fun MutableCachedEntry.mutexGuardedUpdate() {
    // Only the state lookup and flow assembly hold the lock; update runs after it is released.
    val appendFlow = entryHolder.entryMutex.withLock {
        val state = entryHolder.state
        // onAppendStarted runs when the flow is collected, outside the lock.
        state.appendChannel.consumeAsFlow().onStart { state.onAppendStarted() }
    }
    update(appendFlow, LoadType.APPEND)
}

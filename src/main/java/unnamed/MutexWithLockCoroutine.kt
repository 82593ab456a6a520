package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Runs the block in its own scope while the mutex is held.
internal suspend fun MutexWithLockCoroutine(mutex: Mutex, block: suspend CoroutineScope.() -> Unit) {
    mutex.withLock {
        // coroutineScope waits for every child the block launches, so the lock stays held until
        // they finish.
        coroutineScope {
            block()
        }
    }
}

/*
 * Builds a flow that creates a fresh PagingSource from the factory and emits it. Creating a source
 * sets its page size from the config if it can take one. It also registers an invalidation
 * callback on the new source and rejects a factory that returns the instance being replaced. When
 * there is a previous source, its callback is removed and the source is invalidated.
 */
package unnamed

import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class PagerImpl<Key : Any, Value : Any>(
    val pagingSourceFactory: suspend () -> PagingSource<Key, Value>,
    val initialKey: Key?,
    val config: PagingConfig
) {
    val refreshEvents = EventBus()
    val retryEvents = EventBus()
    /**
     * channelFlow is cold, so each collector runs this block and gets its own newly created
     * source.
     */
    val flow: Flow<PagingSource<Key, Value>> = channelFlow {
        send(generateNewPagingSource(null))
    }

    private suspend fun generateNewPagingSource(
        previousPagingSource: PagingSource<Key, Value>?
    ): PagingSource<Key, Value> {
        val pagingSource = pagingSourceFactory()
        if (pagingSource is PageSizeAwarePagingSource) {
            pagingSource.setPageSize(config.pageSize)
        }
        // Compares identity, not equality; returning the same object again throws
        // IllegalStateException with this message.
        check(pagingSource !== previousPagingSource) {
            "An instance of PagingSource was re-used when Pager expected to create a new\ninstance. Ensure that the pagingSourceFactory passed to Pager always returns a\nnew instance of PagingSource."
        }
        pagingSource.callbackTracker.register(InvalidationCallback(this, 1))
        if (previousPagingSource != null) {
            val callback = InvalidationCallback(this, 2)
            val tracker = previousPagingSource.callbackTracker
            // The callbacks list of the old tracker is changed only while its lock is held.
            tracker.lock.withLock {
                tracker.callbacks.remove(callback)
            }
        }
        // The old source is invalidated only after the new one is fully set up; with a null
        // previous source nothing happens.
        previousPagingSource?.invalidate()
        val logger = PagingLog.logger
        // Level 3 is the debug level
        if (logger != null && logger.isLoggable(3)) {
            logger.log(3, "Generated new PagingSource $pagingSource")
        }
        return pagingSource
    }
}

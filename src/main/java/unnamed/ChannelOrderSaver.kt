/*
 * Records moved channels in a repository and hands them back numbered, so that the last stored
 * item carries the index of the most recent move. A mutex serializes loading and moving so that
 * position and the repository contents stay consistent.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ChannelOrderSaver {
    private val repository = ChannelOrderRepository()
    private val mutex = Mutex()
    private var position = -1

    suspend fun loadIndexedItems(): List<ChannelRequest2> {
        val items = mutex.withLock {
            with(repository) {
                val items = items()

                // With position 9 and three items, the indices run 7, 8, 9.
                val position = position - items.size + 1

                items.mapIndexed { index, channel ->
                    ChannelRequest2(position + index, channel)
                }
            }
        }

        return items
    }

    suspend fun moveItem(request: ChannelRequest2) {
        mutex.withLock {
            with(repository) {
                position = request.index
                add(request.item)
            }
        }
    }
}

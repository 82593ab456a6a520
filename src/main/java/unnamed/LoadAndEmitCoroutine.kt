/*
 * Flow body that loads the indexed items, notifies the listener before any emission, then emits
 * each item in list order.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class LoadAndEmitCoroutine(private val repository: EpgSyncRepository) :
    suspend (FlowCollector<IndexedItem>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<IndexedItem>) {
        val list = repository.itemSource.loadIndexedItems() as List<*>
        repository.listener.onItemsLoaded()
        for (item in list) {
            collector.emit(item as IndexedItem)
        }
    }
}

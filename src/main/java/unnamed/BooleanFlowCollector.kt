/*
 * Applies each emitted boolean as the item's favorite state, running BooleanFlowUpdate on the main
 * dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BooleanFlowCollector(
    private val item: ChannelItem
) {
    suspend fun emit(value: Boolean) {
        val isFavorite = value
        withContext(Dispatchers.Main, BooleanFlowUpdate(item, isFavorite, null))
    }
}

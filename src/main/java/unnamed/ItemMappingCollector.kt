/*
 * Forwards each Category2 downstream as its seq field, which is a Category.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ItemMappingCollector(private val downstream: FlowCollector<Category>) :
    FlowCollector<Category2> {
    override suspend fun emit(value: Category2) {
        downstream.emit(value.seq)
    }
}

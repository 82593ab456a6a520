/*
 * Sits between two flows: each Category list is mapped, in order, to CategoryItems holding only id
 * and name, then emitted downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ChannelListMapper(val downstream: FlowCollector<List<CategoryItem>>) : FlowCollector<List<Category>> {
    override suspend fun emit(value: List<Category>) {
        val converted =
            value.map {
                CategoryItem(
                    id = it.id,
                    name = it.name,
                )
            }
        downstream.emit(converted)
    }
}

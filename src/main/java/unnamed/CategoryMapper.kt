/*
 * Adapts a collector of category view models so it can take raw category lists, converting each
 * entry and forwarding the whole list in one emit.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

data class CategoryMapper(
    val delegate: FlowCollector<List<CategoryModel>>
) : FlowCollector<List<Category>> {

    override suspend fun emit(value: List<Category>) {
        delegate.emit(
            value.map {
                // A missing order becomes sort order 0, and the hidden flag is inverted into
                // visibility.
                CategoryModel(
                    id = it.id,
                    name = it.name,
                    type = it.type,
                    sortOrder = it.order ?: 0,
                    itemsCount = it.itemCount,
                    visible = !it.isHidden
                )
            }
        )
    }
}

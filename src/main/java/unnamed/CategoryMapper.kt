package unnamed

import kotlinx.coroutines.flow.FlowCollector

data class CategoryMapper(
    val delegate: FlowCollector<List<CategoryModel>>
) : FlowCollector<List<DbCategory>> {

    /**
     * Maps one-to-one in the same order. An empty list is still forwarded, as an empty list, so
     * collectors see the cleared state.
     */
    override suspend fun emit(value: List<DbCategory>) {
        delegate.emit(
            value.map {
                CategoryModel(
                    id = it.getId(),
                    name = it.getName(),
                    type = it.getType(),
                    sortOrder = it.getSortOrder(),
                    itemsCount = it.getCount(),
                    visible = it.isVisible()
                )
            }
        )
    }
}

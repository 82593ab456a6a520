/*
 * Loads every item of the category with the stored config inside withContext(kv2.a), then returns
 * one page of it together with the total item count and the fixed page size.
 */
package unnamed

import kotlinx.coroutines.withContext

class CategoryPageCoroutine2(
    private val page: Int,
    private val repository: CategoryContentSource,
    private val categoryId: String,
    ) {
    suspend fun run(): PageResult<CategoryPage> {
        val config = repository.storage.current()

        val loader = withContext(kv2.a) {
            CategoryItemsLoader(categoryId, config).run()
        }

        val totalItems = loader.size
        val pageSize = 20
        // The page index is zero-based: page 2 gives startIndex 40 and items 40 to 59, and a page
        // past the end gives an empty list.
        val startIndex = page * pageSize

        val pageItems = loader.drop(startIndex).take(pageSize)

        return PageResult(
            totalItems,
            pageSize,
            pageItems,
        )
    }
}

/*
 * Splits the cached entries into pages of 20. It picks either the merged set or one category's
 * entries, skips the earlier pages and wraps each entry as a MediaItem.
 */
package unnamed

/**
 * Reads one page of the cached entries of a category; categoryId "0" reads
 * the entries of all categories.
 */
class CategoryPageCoroutine(
    private val page: Int,
    private val repository: ContentRepositoryImpl,
    private val categoryId: String,
) {
    suspend fun invoke(): PagedResult<MediaItem> {
        val categories = repository.contentCache.categories
        // Pages start at 1, so page 3 skips 40 entries. Page 1 or lower gives an offset of 0 or
        // less, so the first 20 are taken.
        val offset = (page - 1) * PAGE_SIZE

        val entries =
            if (categoryId == "0") {
                // Entries equal in both key and value in two categories count once in the merged
                // set.
                categories.values.flatMap { it.items.entries }.toSet()
            } else {
                // An unknown id gives an empty page and a total of 0.
                categories[categoryId]?.items?.entries ?: emptySet()
            }
        val pageEntries: Iterable<Map.Entry<CatalogKey, CatalogValue>> =
            if (offset > 0) entries.drop(offset).take(PAGE_SIZE) else entries.take(PAGE_SIZE)
        val movies = pageEntries
            .map { (key, value) ->
                MediaItem.create(
                    categoryId,
                    key.id,
                    CatalogValue.of(value.value),
                )
            }

        // The total counts every selected entry, not only this page's.
        return PagedResult(
            entries.size,
            PAGE_SIZE,
            movies,
        )
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}

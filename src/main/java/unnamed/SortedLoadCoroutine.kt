/*
 * Loads category id with its channels from the DAO, sorted by sortOption's order and reverse flag.
 */
package unnamed

// Coroutine: part of CategoryRepository
internal class SortedLoadCoroutine(
    private val repo: CategoryRepository,
    private val id: Long,
    private val sortOption: SortOption,
) {
    suspend operator fun invoke() = repo.categoryDao.getCategoryWithChannelsSorted(
        id,
        sortOption.sortOrder,
        sortOption.isSortReverse
    )
}

/*
 * Saves the movie names of the given categories for a portal, then hides each of those categories
 * through the updater's category repository.
 */
package unnamed

class PortalCategoriesLoader2(
    private val updater: VodCategoryUpdater<*>,
    private val portalId: Long,
    private val categories: List<Category>,
) {
    suspend fun load() {
        VodCategoryUpdater.saveMovieNames(updater, portalId, categories)
        for (category in categories) { updater.categoryRepository.get().hideCategory(category) }
    }
}

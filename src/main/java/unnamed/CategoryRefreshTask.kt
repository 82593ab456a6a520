/*
 * Refreshes each given category through the syncer, one after another in list order.
 */
package unnamed

class CategoryRefreshTask(
    private val categories: List<Category>,
    private val syncer: LiveTvSyncer,
) {
    suspend fun run() {
        for (category in categories) {
            syncer.refreshCategory(category)
        }
    }
}

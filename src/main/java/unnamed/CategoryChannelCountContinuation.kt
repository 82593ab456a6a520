/*
 * Brings a channel's category links in line with the given set. Current links are read on the IO
 * dispatcher. Stale links are deleted and missing ones inserted, with each category's counter
 * updated. The repository is then notified and the category list cache invalidated.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend inline fun CategoryChannelCountContinuation(
    repo: ChannelRepositoryImpl,
    channel: Long,
    categories: Set<Long>,
) {
    val oldAssignedIds = withContext(Dispatchers.IO) {
        repo.categoryChannelDao.queryCategoryIds(channel).toSet()
    }
    // For example, old {1, 2} and target {2, 3} remove link 1 and add link 3.
    val removeIds = oldAssignedIds - categories
    removeIds.map { categoryId ->
        // Only a removed link updates the category
        if (repo.categoryChannelDao.delete(categoryId, channel) == 1) {
            repo.categoryDao.onChannelRemoved(categoryId)
        } else {
            Unit
        }
    }
    val addIds = categories - oldAssignedIds
    addIds.map { categoryId ->
        repo.categoryChannelDao.insert(categoryId, channel)
        repo.categoryDao.onChannelAdded(categoryId)
    }
    repo.onChannelCategoriesChanged(channel)
    (repo.categoryCache.listCache as CategoryCache.CategoryListCache).invalidate()
}

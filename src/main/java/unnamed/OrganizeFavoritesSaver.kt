/*
 * Saves a reordered favorites list: the category's stored channels are replaced on the IO
 * dispatcher, then its sort is set to position order.
 */
package unnamed

import androidx.collection.LongSparseArray
import com.quatetia.features.livetv.favorites.OrganizeFavoritesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object OrganizeFavoritesSaver {

    suspend fun save(activity: OrganizeFavoritesActivity) {
        val category = activity.favoritesView.category
        // Channel ids are taken in on-screen order, so the list's order becomes the stored order.
        val order = activity.favoritesView.channels.map { channel -> channel.channelId }
        val repository = activity.channelRepository as ChannelRepositoryImpl
        withContext(Dispatchers.IO) {
            repository.categoryChannelDao.replaceWith(category, order)
        }
        (repository.categoryCache.child as LongSparseArray<Any?>).clear()
        val saveSortOrder = SortOption(SortOrder.SORT_BY_POSITION, true)
        activity.categoryRepository.saveSortOrder(category, saveSortOrder)
    }
}

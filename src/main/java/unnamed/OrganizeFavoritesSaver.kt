package unnamed

import com.quatetia.features.livetv.favorites.OrganizeFavoritesActivity
import kotlinx.coroutines.withContext

object OrganizeFavoritesSaver {

    suspend fun save(activity: OrganizeFavoritesActivity) {
        val category = activity.favoritesView.category
        // Position is the zero-based list index; the third channel gets position 2.
        val order = activity.favoritesView.channels.withIndex().map { (index, channel) ->
            ReplaceWithSpec(channel.id, index)
        }.toList()
        val repository = activity.channelRepository as ChannelRepositoryImpl
        withContext(repository.dispatcher) {
            repository.replaceWith(category, order)
        }
        ((activity.channelRepository as ChannelRepositoryImpl).cache.channelStore as ChannelStore).invalidateCategory(category)
        // Switches the category to position sort, so the saved order is what gets shown.
        val saveSortOrder = CategorySortFactory.create(SortOrder.SORT_BY_POSITION, "sortBy", SortOrder.SORT_BY_POSITION, true)
        activity.categoryRepository.saveSortOrder(category, saveSortOrder)
    }
}

package unnamed

import com.quatetia.features.livetv.favorites.OrganizeFavoritesActivity

internal class FavoritesSortLoader(
    private val activity: OrganizeFavoritesActivity
) {

    suspend fun load() {
        activity.sortOrder = activity.categoryRepository
            .getSortOrder(activity.arguments.endTime)

        // The sort order is stored on the activity before the follow-up block receives it (the
        // channels' query runs on Dispatchers.IO itself; the list is filled on the caller's thread).
        activity.loadFavoriteChannels(activity.sortOrder)
    }
}

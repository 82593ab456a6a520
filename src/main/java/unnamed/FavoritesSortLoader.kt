package unnamed

import com.quatetia.features.livetv.favorites.OrganizeFavoritesActivity
import kotlinx.coroutines.withContext

internal class FavoritesSortLoader(
    private val activity: OrganizeFavoritesActivity
) {

    suspend fun load() {
        activity.sortOrder = activity.categoryRepository
            .getSortOrder(activity.arguments.categoryId)

        // The sort order is stored on the activity before the follow-up block receives it.
        withContext(kv2.b, FavoritesSortLoader2(activity, activity.sortOrder, null))
    }
}

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A favourites row's load: the favourites list of its content type (2 movies, 3 series) of the
 * connection in use (the settings' portal), whose movies the row then follows. Without one the
 * row stays empty.
 */
class FavoriteLoader(private val fragment: FavoriteListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val categories = fragment.viewModel
        val portalId = categories.database.query("select portal_id from settings where id = 1", null).use {
            if (it.moveToFirst() && !it.isNull(0)) it.getLong(0) else null
        } ?: return
        val favorites = categories.findCategoriesBySubtype(portalId, fragment.getContentType(), CategorySubtype.FAVORITE)
            ?: return
        withContext(Dispatchers.Main) { CategoryFavoritesLoader(favorites.id, fragment)(this) }
    }
}

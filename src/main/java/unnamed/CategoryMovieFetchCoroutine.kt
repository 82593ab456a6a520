/*
 * Works on a portal's user categories of one type. With exactly one category,
 * MovieFavoriteCoroutine runs on Dispatchers.IO with that category's id and the movie, and its
 * result goes to onFastChange. With none or several, MovieLaunchJob runs on Dispatchers.Main with
 * the launcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VodFavoriteUtils.fetchCategoryMovie(
    portal: Long,
    categoryType: Int,
    movie: Long,
    onFastChange: suspend (Boolean) -> Unit,
    launcher: ToggleFavoriteLauncher
) {
    val repository = this.categoryRepository

    val categoryFlow = repository.loadCategories(portal, categoryType, CategorySubtype.USER)

    val categories = categoryFlow.size

    if (categories == 1) {
        val id = categoryFlow.first().id

        val context = Dispatchers.IO
        val movieRepository = this.movieRepository as MovieRepositoryImpl

        val continuation = MovieFavoriteCoroutine(id, movie, movieRepository, null)

        withContext(context, continuation).also { onFastChange(it) }

        return
    }

    withContext(Dispatchers.Main, MovieLaunchJob(launcher, movie, categoryType, null))
}

package unnamed

import androidx.activity.result.ActivityResultLauncher

/**
 * The VOD screens' favourites helper (AppComponent.provideVodFavoriteUtils): the category and movie repositories
 * that `fetchCategoryMovie` toggles a movie's user category through.
 */
class VodFavoriteUtils(val categoryRepository: CategoryRepository, val movieRepository: MovieRepository) {
    /**
     * Lets the user put the movie [movieId] of the connection [portalId] into user categories of its
     * [categoryType]: the category dialog, through [launcher]; its answer goes to the launcher's
     * callback. [onFastChange] is for the change made without the dialog (fetchCategoryMovie's one-category
     * case, still out).
     */
    fun toggleFavorite(
        portalId: Long,
        movieId: Long,
        categoryType: Int,
        launcher: ActivityResultLauncher<in AddMovieArgs>,
        onFastChange: suspend (Boolean) -> Unit,
    ) {
        MovieLaunchJob(launcher, movieId, categoryType)
    }
}

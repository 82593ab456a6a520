/*
 * Refreshes the movies of the portal that owns the wrapped item's related movie, through the
 * fragment's lazily provided movie repository.
 */
package unnamed

import com.quatetia.core.module.vod.activity.categories.CategoryGridFragment

data class CategoryWrapperLoadJob(
    val fragment: CategoryGridFragment,
    val wrapper: MediaItem
) {

    suspend fun load() {
        (fragment.getMovieRepositoryLazy().get() as MovieRepository).refreshMovies((wrapper.getRelatedItem().getItem() as DbMovie).getPortalId())
    }
}

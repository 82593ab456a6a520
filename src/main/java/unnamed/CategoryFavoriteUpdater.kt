/*
 * Applies a new favorite flag to a movie card: it marks the item, rebinds the card, refreshes the
 * hosting category screen, then shows the item's details again.
 */
package unnamed

import com.quatetia.core.module.vod.activity.categories.CategoryGridFragment
import com.quatetia.core.module.vod.activity.categories.VodCategoryActivity

internal suspend fun CategoryFavoriteUpdater(
    favorite: Boolean,
    infoWrapper: MediaItem,
    binding: ItemMovieCardBinding,
    fragment: CategoryGridFragment,
) {
    infoWrapper.isFavorite = favorite
    binding.movie = infoWrapper
    val activity = fragment.requireActivity() as VodCategoryActivity
    activity.refreshCategory()
    fragment.showMovieDetails(infoWrapper)
}

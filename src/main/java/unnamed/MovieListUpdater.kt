/*
 * Collects movie lists from a flow and replaces the list view's items. It keeps the old selection
 * by id when possible, otherwise it selects and scrolls to the first entry. It then refreshes the
 * activity and runs the category block.
 */
package unnamed

import com.quatetia.features.categories.vod.manage.ManageVodCategoriesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class MovieListUpdater(
    private val activity: ManageVodCategoriesActivity,
    private val movieSource: CategoryItem
) : FlowCollector<List<MovieModel>> {

    override suspend fun emit(movies: List<MovieModel>) {
        val movieList = activity.listView()
        // This is captured before setItems so the old selection can be looked up again by id among
        // the new items.
        val selectedItemOrNull = movieList.getSelectedItemOrNull() as MovieModel?
        movieList.setItems(movies.toMutableList())
        // Fall back to the first entry when the previous selection is gone.
        if (!(selectedItemOrNull != null && movieList.selectById(selectedItemOrNull.id))) {
            movieList.selectPosition(0)
            movieList.scrollToSelection()
            movieList.getSize()
        }
        activity.refreshContent()
        // The category block runs on the main thread whatever dispatcher the flow emits on.
        withContext(Dispatchers.Main) {
            ApplyCategoryBlock(activity, movieSource)()
        }
    }
}

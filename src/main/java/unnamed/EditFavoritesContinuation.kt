package unnamed

import com.quatetia.features.categories.livetv.edit.EditFavoritesActivity
import com.quatetia.features.categories.views.CategoryListView

suspend fun editFavoritesContinuation(activity: EditFavoritesActivity) {
    // Favorite channels are loaded on the background dispatcher before the categories are
    // observed.
    CoroutineUtils.switchContext(AppDispatchers.background, FavoritesChannelLoader(activity, null))
    val repository = activity.categoryRepository
    val args = activity.args
    val categories = CategoryRepository.observeCategories(repository, args.source, args.section, null, false, false, 12)
    val flow = FlowCollectorWrapper(categories, 8)
    val view: CategoryListView = activity.categoryListView()
    val presenter = CategoryListPresenter(view, 2)
    // This suspends while collecting, and each category update goes to the presenter for the view.
    flow.collect(presenter)
}

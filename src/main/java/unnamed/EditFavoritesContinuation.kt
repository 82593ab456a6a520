package unnamed

import com.quatetia.features.categories.livetv.edit.EditFavoritesActivity
import com.quatetia.features.categories.views.CategoryListView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun editFavoritesContinuation(activity: EditFavoritesActivity) {
    // The favourite channels are loaded by the activity itself (onCreate) before the categories are
    // observed.
    val repository = activity.favoritesStore
    val args = activity.args
    val categories = CategoryRepository.`observeCategories$default`(repository, args.portalId, args.type, null, false, false, 12)
    val view: CategoryListView = activity.getCategoryListView()
    // This suspends while collecting, and each category update goes to the view.
    categories.flowOn(Dispatchers.IO).collect { list -> view.setList(list.map { CategoryItem(it) }) }
}

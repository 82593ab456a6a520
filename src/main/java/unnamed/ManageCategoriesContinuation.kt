/*
 * Runs the update for the selected live TV category on the IO dispatcher, so the caller suspends
 * until it completes off the main thread.
 */
package unnamed

import com.quatetia.features.categories.livetv.manage.ManageLiveTvCategoriesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runManageCategories(activity: ManageLiveTvCategoriesActivity, selectedCategory: CategoryModel) {
    val index = ManageLiveTvCategoriesActivity.DEFAULT_INDEX
    withContext(Dispatchers.IO) {
        categoryUpdate(activity, selectedCategory, null)
    }
}

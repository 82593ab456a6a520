package unnamed

import androidx.lifecycle.lifecycleScope
import com.quatetia.core.module.vod.activity.categories.CategoryGridFragment
import com.quatetia.core.module.vod.activity.categories.VodCategoryActivity
import com.softbox.iptv.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun CategoryGridFragment.loadCategories(
    category: Category3,
    sortOption: SortOption
) {
    // The loading animation is shown on main before the load starts, so it covers the whole wait.
    withContext(Dispatchers.Main) {
        ShowLoadingAnimationCoroutine(
            this@loadCategories,
            R.string.app_message_loading_categories
        )
    }
    try {
        // Sorting runs only after a successful load; a false result runs the validity check
        // instead.
        if (!createPresenterSelector(category).awaitLoad()) {
            withContext(Dispatchers.Main) {
                CategoryValidityCheck(this@loadCategories)
            }
        } else {
            withContext(Dispatchers.Main) {
                CategorySortCoroutine(this@loadCategories, category, sortOption)
            }
        }
    } catch (error: Throwable) {
        // The error is not rethrown; it is shown on the hosting activity instead.
        (activity as? VodCategoryActivity)?.let { vodActivity ->
            vodActivity.lifecycleScope.launch(Dispatchers.Main) {
                ShowErrorCoroutine2(error, vodActivity)
            }
        }
    } finally {
        // Runs after success, a false load or a caught error alike.
        VodSyncInitializer(this@loadCategories)
    }
}

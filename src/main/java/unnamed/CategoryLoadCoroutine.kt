package unnamed

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.quatetia.core.module.vod.activity.categories.CategoryGridFragment
import com.quatetia.core.module.vod.activity.categories.VodCategoryActivity
import com.softbox.iptv.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun CategoryGridFragment.loadCategories(
    category: Category,
    sortOption: SortOption
) {
    // The loading animation is shown on main before the load starts, so it covers the whole wait.
    withContext(Dispatchers.Main) {
        showLoadingAnimation(R.string.app_message_loading_categories)
    }
    try {
        // The grid is rebuilt in the sort order after the load; a false load (nothing fetched, e.g. no connection) runs
        // the first commit's validity check, in no file: the grid then shows the category as stored (a guess).
        createPresenterSelector(category).doWork()
        withContext(Dispatchers.Main) {
            updateCategory(category, sortOption, false)
        }
    } catch (error: CancellationException) {
        throw error
    } catch (error: Throwable) {
        // The error is not rethrown; it is shown on the hosting activity instead.
        (activity as? VodCategoryActivity)?.let { vodActivity ->
            vodActivity.lifecycleScope.launch(Dispatchers.Main) {
                Toast.makeText(vodActivity, error.message ?: error.toString(), Toast.LENGTH_LONG).show()
            }
        }
    } finally {
        // Runs after success, a false load or a caught error alike: the loading animation goes.
        withContext(NonCancellable + Dispatchers.Main) {
            activity?.let { (vodRepositoryLazy.get() as LoadingAnimationFactory).dismiss(it) }
        }
    }
}

/** The grid's forced load (CategoryGridFragment.updateCategory): [category]'s movies fetched, then shown in [sortOption]'s order. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun MovieLoader(
    fragment: CategoryGridFragment,
    category: Category,
    sortOption: SortOption,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    fragment.loadCategories(category, sortOption)
}

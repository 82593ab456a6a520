package unnamed

import com.quatetia.core.module.vod.activity.grid.VodGridFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The sort screen's answer on the VOD grid (ObserverDispatcher kind 13 launches it in the background): the chosen
 * sort is stored with the category, then its row is loaded again in that order.
 */
class VodGridResultHandler(
    private val fragment: VodGridFragment,
    private val result: SortFilter,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sortOption = result.sortOption ?: return
        (fragment.categoryRepositoryLazy.get() as CategoryRepository).saveSortOrder(result.id, sortOption)
        withContext(Dispatchers.Main) { fragment.sortRow(result.id, sortOption) }
    }
}

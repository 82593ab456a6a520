package unnamed

import com.quatetia.core.module.vod.activity.grid.VodGridActivity
import com.quatetia.core.module.vod.activity.grid.VodGridFragment
import com.quatetia.core.module.vod.activity.search.SearchActivity
import com.quatetia.features.categories.livetv.manage.ManageLiveTvCategoriesActivity
import com.quatetia.features.livetv.favorites.OrganizeFavoritesActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** The jobs CallbackBridge's kinds launch in a screen's scope, after a dialog's answer. */

/** Kind 5: a VOD category was renamed; the grid's rows are loaded again with the new name. */
class CategoryRenamedJob(
    private val fragment: VodGridFragment,
    private val category: Category,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) {
        Log2.logger.d("category renamed: %s", category.name)
        (fragment.requireActivity() as VodGridActivity).loadFragmentArgs()
    }
}

/** Kind 9: the search result's item is marked a favourite while it is in a category. */
class AddToCategoryJob(
    private val result: AddItemToCategoryResult,
    private val activity: SearchActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = result.target as? VodTarget ?: return
        activity.setFavoriteById(target.id, result.categoryCount)
    }
}

/** Kind 12: the sort picked for a live TV category is stored, and the list shows it. */
internal class ApplySortJob(
    private val activity: ManageLiveTvCategoriesActivity,
    private val category: Item,
    private val result: SortFilter,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val option = result.sortOption ?: return
        activity.categoryRepository.saveSortOrder(result.id, option)
        withContext(Dispatchers.Main) { activity.observeState() }
    }
}

/** Kind 13: the favourites' new sort is stored with their category and the list loaded in that order. */
class ResortFavoritesJob(
    private val activity: OrganizeFavoritesActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.categoryRepository.saveSortOrder(activity.arguments.endTime, activity.sortOrder)
        FavoritesSortLoader(activity).load()
    }
}

/** The default kind: a recording changed or cancelled on the guide; its programme is unmarked (RemoveProgramJob). */
class PvrResultJob(
    private val fragment: EpgFragment,
    private val event: TaskEvent,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) { RemoveProgramJob(fragment, event).run() }
}

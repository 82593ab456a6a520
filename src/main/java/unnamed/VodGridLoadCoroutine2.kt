package unnamed

import androidx.lifecycle.lifecycleScope
import com.quatetia.core.module.vod.activity.grid.VodGridFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun VodGridFragment.loadVodGrid(): Boolean {
    AppLog.d("Start loading VOD grid")
    // Type 2 reads the movies and every other type the series (as the category grid's
    // createPresenterSelector); without a current api either branch falls back to an empty source.
    val source = if (favoriteCategory == 2) {
        (api as ApiManager).apiOrNull?.movieCategories ?: EmptyContentSource()
    } else {
        (api as ApiManager).apiOrNull?.seriesCategories ?: DefaultBridge()
    }
    val portalId = api.getRefreshInterval()
    // The cast sits outside the try, so a different activity type throws to the caller.
    val activity = this.activity as BaseBrowseActivity
    withContext(Dispatchers.Main) { (loadingAnimationFactoryLazy.get() as LoadingAnimationFactory).show(activity) }

    try {
        if (!source.checkAvailable()) {
            AppLog.w("Failed to check portal entry available for VOD grid")
            withContext(Dispatchers.Main) { activity.showPortalUnavailable() }
            return false
        }
        val categoryRepository = categoryRepositoryLazy.get() as CategoryRepository
        val categories = categoryRepository.loadCategories(portalId, favoriteCategory, null, false)
        val favorite = categoryRepository.findCategory(favoriteCategory, portalId, "0")
        // With no matching favorite category, the default sort order (by date, as the category grid's) is used.
        val sortingType = favorite?.let {
            categoryRepository.getSortOrder(favorite.id)
        } ?: SortOption(SortOrder.SORT_BY_DATE, false)

        // Hidden and deleted categories are dropped, and the rest is split into lists of at most
        // 30, e.g. 65 categories give 30, 30 and 5.
        val clearedLists = categories.filter { !it.isHidden && !it.isDeleted }.chunked(30)
        // Each list goes in front of the rows already there, so the last goes first and the rows keep the list's order.
        withContext(Dispatchers.Main) {
            for (list in clearedLists.asReversed()) buildVodRows(list, source, portalId, sortingType)
        }
        return true
    } catch (e: Throwable) {
        AppLog.w("Failed to load VOD grid")
        // Launched instead of awaited, so the error shows on the main thread without blocking this
        // path.
        activity.lifecycleScope.launch(Dispatchers.Main) { activity.showError(e) }
        (loadingAnimationFactoryLazy.get() as LoadingAnimationFactory).dismiss(activity)
        reloadContent()
        return false
    } finally {
        // Runs on every exit, including the early false return and after the catch block.
        (loadingAnimationFactoryLazy.get() as LoadingAnimationFactory).dismiss(activity)
        VodGridFragment.refreshActivityState(this)
        reloadContent()
    }
}

/** A category the server no longer lists leaves the table (the VOD update deletes it), so a stored row never is deleted. */
private val Category.isDeleted: Boolean get() = false

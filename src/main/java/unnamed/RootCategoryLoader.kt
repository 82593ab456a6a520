package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun RootCategoryLoader(
    activity: BaseActivity
): Unit? {
    val repository = activity.categoryRepository
    val apiType = activity.apiResolver.portalId
    // Returns null without touching the UI when category "-100" is not found.
    val category = repository.findCategory(activity.profileId, apiType, "-100") ?: return null
    withContext(Dispatchers.Main) {
        activity.showCategory(category)
    }
    return Unit
}

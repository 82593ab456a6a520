/*
 * Looks up a fixed category id for the activity's profile and current portal, then shows it on the
 * main dispatcher. It returns null without showing anything when no category is found.
 */
package unnamed

import com.valneza.core.feature.radio.activities.RadioActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun RootCategoryLoader(
    activity: RadioActivity
): Unit? {
    val repository = activity.categoryRepository
    val apiType = activity.apiResolver.currentPortalId
    val category = repository.findCategory(activity.profileId, apiType, "-100") ?: return null
    withContext(Dispatchers.Main) {
        activity.showCategory(category)
    }
    return Unit
}

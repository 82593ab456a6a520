/*
 * Runs CategoryVisibilityContinuation with the item's hidden flag on the main dispatcher,
 * suspending the caller until it finishes.
 */
package unnamed

import com.quatetia.core.ui.activities.category.OrganizeCategoriesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun organizeCategoryItem(activity: OrganizeCategoriesActivity, item: CategoryItem) {
    withContext(
        Dispatchers.Main,
        CategoryVisibilityContinuation(activity, item.isHidden)
    )
}

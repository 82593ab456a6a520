/*
 * Flips a category's hidden state: the update runs on the repository's dispatcher, the updated row
 * count is logged, and the views then change on the main thread.
 */
package unnamed

import com.quatetia.core.ui.activities.category.OrganizeCategoriesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrganizeCategoriesUpdater(
    private val activity: OrganizeCategoriesActivity,
    private val category: Category,
) {
    suspend operator fun invoke() {
        activity.isGroupMoveEnabled = true
        // The stored value becomes the inverse of isHidden, so a hidden category is shown and a
        // shown one hidden.
        val newValue = !category.isHidden
        val categoryRepository = activity.categoryRepository
        val updatedRows = runInContext(
            categoryRepository.dispatcher,
            UpdateCategorySelection(
                categoryRepository,
                category.id,
                newValue,
                activity.categoryId,
                activity.categoryMode
            )
        )
        logResult(updatedRows, AppLog)
        // Views change only after the update has returned its row count.
        withContext(Dispatchers.Main, UpdateCategoryViews(activity, newValue))
    }
}

/*
 * Counts how many listed category items have ids in the chosen set. It returns that count to the
 * caller as a result, then closes the activity.
 */
package unnamed

import android.content.Intent

internal class CategorySelectionResultCoroutine(
    private val activity: CategorySelectionActivity,
    private val categories: Set<Long>
) {

    suspend operator fun invoke() {
        val list = activity.binding.categories.list as Iterable<CategoryItem>
        val intValue = list.count { role -> categories.contains(role.id) }

        // -1 equals Activity.RESULT_OK. The changed flag is true only when the chosen set differs
        // from currentCategories.
        activity.setResult(-1, Intent().putExtra("result", CategorySelectionResult(activity.selectionType(), activity.currentCategories != categories, intValue)))
        activity.finish()
    }
}

/*
 * Seeds the fragment's category selection from its checked state and pushes it to the bound
 * category view. It then refreshes categories for the resolved channel category on every start.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class CategoriesLoadJob(private val fragment: CategoriesFragment) {
    suspend fun run() {
        val categoryOptions = fragment.checkedState()
        fragment.currentCategories = fragment.loadInitialSelections(categoryOptions)
        val categories = fragment.currentCategories.toSet()
        fragment.binding.categories.checkedCategories = categories

        val selectedCategoryId = fragment.resolveChannelCategory(fragment.checkedState())
        fragment.binding.categories.checkedCategories

        // repeatOnLifecycle suspends until the lifecycle is destroyed, so run() does not return
        // while the fragment lives.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.refreshCategories(selectedCategoryId)
        }
    }
}

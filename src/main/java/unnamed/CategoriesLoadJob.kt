package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class CategoriesLoadJob(private val fragment: CategoriesFragment) {
    suspend fun run() {
        val categoryOptions = fragment.buildParams()
        fragment.currentCategories = fragment.loadCategories(categoryOptions)
        // Converting to a set collapses duplicate categories before they are checked.
        val categories = fragment.currentCategories.toSet()
        fragment.binding.categoriesList.setCheckedCategories(categories)

        val selectedCategoryId = fragment.loadSelectedId(fragment.buildParams())
        fragment.binding.categoriesList.checkedCategories

        // The refresh restarts on each STARTED and is cancelled on stop; run suspends until the
        // lifecycle is destroyed.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            CategoryRefreshCoroutine2(fragment, selectedCategoryId).run()
        }
    }
}

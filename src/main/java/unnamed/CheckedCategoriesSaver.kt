/*
 * Saves the binding's checked categories together with the owner's checked state, then runs
 * CategorySelectionCoroutine on Dispatchers.Main with the same set.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

class CheckedCategoriesSaver(private val owner: CategoryOwner) {
    suspend fun save() {
        val binding = owner.binding
        val set = binding.categories.checkedCategories
        // return value is discarded
        owner.checkedState()
        val state = owner.checkedState()
        owner.saveCheckedCategories(state, set)
        CoroutineUtils.withContext(Dispatchers.Main, CategorySelectionCoroutine(owner, set, null))
    }
}

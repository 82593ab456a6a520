/*
 * Deletes the category being edited, then passes its id and true to
 * AddCategoryActivity.addCategory.
 */
package unnamed

import com.quatetia.features.categories.dialogs.add.AddCategoryActivity

class AddCategoryDeleter(
    private val activity: AddCategoryActivity
) {
    /**
     * Nothing runs unless the arguments are EditCategoryArguments.
     */
    suspend operator fun invoke() {
        (activity.arguments as? EditCategoryArguments)?.let { args ->
            val categoryId = args.categoryId
            activity.categoryRepository.get().categoryDao.delete(categoryId)
            AddCategoryActivity.addCategory(activity, categoryId, true)
        }
    }
}

package unnamed

import com.quatetia.features.categories.dialogs.add.AddCategoryActivity

class LoadCategoryModel(private val activity: AddCategoryActivity) {
    operator fun invoke() {
        val args = activity.args
        // Other argument types, or an unknown category, leave the current binding
        // model untouched.
        if (args is CreateCategoryArgs) {
            val category =
                (activity.categoryRepository.get() as CategoryRepository).getCategoryById(args.categoryId)
            if (category != null) activity.binding.model?.name = category.customName ?: category.name
        }
    }
}

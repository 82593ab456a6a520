package unnamed

import com.quatetia.features.categories.dialogs.add.AddCategoryActivity

class LoadCategoryModel(private val activity: AddCategoryActivity) {
    operator fun invoke() {
        val args = activity.arguments
        // Other argument types, or a portal with no stored category, leave the current binding
        // model untouched.
        if (args is CategoryArgs) {
            val category =
                (activity.categoryRepository.get() as CategoryRepository).findCategoryByPortal(args.portal)
            if (category != null) activity.binding.model = CategoryModel(
                id = category.id,
                name = category.name,
                port = category.port,
                url = category.url
            )
        }
    }
}

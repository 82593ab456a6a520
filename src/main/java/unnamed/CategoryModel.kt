package unnamed

/**
 * Written (no first-commit file holds it): a category as the category lists show it, built from a
 * categories row by CategoryMapper; SingleTextBinding shows its name.
 */
data class CategoryModel(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val type: Int,
    @JvmField val sortOrder: Int,
    @JvmField val itemsCount: Int,
    @JvmField val visible: Boolean
)

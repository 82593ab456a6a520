package unnamed

/** The category renaming request of the VOD category screen's blue key: the category's id, as CreateCategoryArgs. */
class CategoryEditInput(categoryId: Long) : CreateCategoryArgs(categoryId)

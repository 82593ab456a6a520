package unnamed

/** The category the API's sort options are asked for (the sort screen's `args.categoryId`). */
data class CategoryFilter(val categoryId: Int)

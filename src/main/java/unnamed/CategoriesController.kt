package unnamed

/** The category dialog whose list CategoriesLoadJob fills and CategoryRefreshCoroutine2 keeps current (BaseCategoryActivity). */
typealias CategoriesController = BaseCategoryActivity

typealias CategoriesFragment = BaseCategoryActivity

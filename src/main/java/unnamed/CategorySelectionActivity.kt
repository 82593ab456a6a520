package unnamed

/** The category selection dialog: the files name BaseCategoryActivity also CategorySelectionActivity. */
typealias CategorySelectionActivity = BaseCategoryActivity

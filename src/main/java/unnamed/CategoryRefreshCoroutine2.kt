package unnamed

/**
 * Observes the visible USER categories, empty ones too. This suspends for as long as the flow keeps
 * emitting.
 */
suspend fun CategoriesController.refreshCategories(portal: Long) {
    TransformedFlow(
        CategoryRepository.`observeCategories$default`(categoryRepository, portal, categoryType(), CategorySubtype.USER, false, false, 8),
        7,
    ).collect(SuspendDispatcher(this, 12))
}

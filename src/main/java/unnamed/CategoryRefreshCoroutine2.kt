package unnamed

/**
 * Observes USER categories without forcing a refresh. This suspends for as long as the flow keeps
 * emitting.
 */
suspend fun CategoriesController.refreshCategories(portal: Long) {
    TransformedFlow(
        categoryRepository.get().observeCategories(portal, categoryType(), CategorySubtype.USER, forceRefresh = false),
        7,
    ).collect(SuspendDispatcher(this, 12))
}

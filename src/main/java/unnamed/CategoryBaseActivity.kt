package unnamed

/**
 * The "put into categories" dialog (BaseCategoryActivity) under the member names the movie dialog
 * (AddMovieToCategoryActivity) gives it.
 */
abstract class CategoryBaseActivity : BaseCategoryActivity() {
    /** The dialog's arguments, from its intent. */
    abstract fun readArgs(): Args

    /** The type of the categories offered (2: movies, 3: series). */
    abstract fun getRequestedId(): Int

    /** The ids of the categories the movie is in now (a List<Long>). */
    abstract suspend fun addMovieToCategory(args: Args): Any?

    /** The portal whose categories are offered. */
    abstract fun getMovieAddedAt(args: Args): Long?

    /** Stores that the movie is in exactly the categories [categoryIds]. */
    abstract suspend fun updateCategories(args: Args, categoryIds: Set<Int>)

    final override val layoutResId: Int get() = getRequestedId()

    final override fun extractArgs(): CategoryArgs = readArgs()

    @Suppress("UNCHECKED_CAST")
    final override suspend fun loadInitialSelections(args: CategoryArgs): Set<Long> =
        (addMovieToCategory(args) as List<Long>).toSet()

    final override suspend fun persistChanges(args: CategoryArgs, selectedCategoryIds: Set<Long>) =
        updateCategories(args, selectedCategoryIds.mapTo(HashSet()) { it.toInt() })

    final override fun resolveChannelCategory(args: CategoryArgs): Long = getMovieAddedAt(args)!!
}

package unnamed

/** DAO of the app database's categories table (AppDatabase.categoryDao), as ChannelRepositoryImpl calls it. */
interface CategoryDao {
    fun getCategoryById(id: Long): Category?

    /** The category's stored sort: sort_by and its sort_asc flag; null when the category is unknown or has none. */
    fun getSortSettings(id: Long): SortOption?

    /** The portal's category of [type] with the portal's own id [categoryId] ("-100": the private favourites). */
    fun getCategory(type: Int, portalId: Long, categoryId: String): Category?

    /** The portal's first category of [type] and [subtype] (e.g. its locked channels). */
    fun findCategory(portalId: Long, type: Int, subtype: CategorySubtype): Category?

    fun updateSortOption(portalId: Long, categoryId: String, type: Int, sortOrder: SortOrder, ascending: Boolean)

    /** Category [id] with its channels in [sortOrder] (SortedLoadCoroutine); null when the category is unknown. */
    fun getCategoryWithChannelsSorted(id: Long, sortOrder: SortOrder, reversed: Boolean): Pair<Category, List<com.quatetia.getbuzz.core.db.impl.room.DBChannel>>?

    /** Deletes category [id] (the categories screens' delete, AddCategoryDeleter). */
    fun delete(id: Long)
}

package unnamed

/**
 * The place of a category in the list (column priority of the categories table, read with
 * "order by priority desc, position"): the one holding all items comes first, then the default and
 * the user's favourites, locked, recently watched, and the portal's regular categories last with
 * the column's default 0. value is the number stored.
 */
enum class CategoryType(val value: Int) {
    ALL_ITEMS(5),
    FAVORITES_DEFAULT(4),
    FAVORITES_USER(3),
    LOCKED(2),
    RECENTLY_WATCHED(1),
    REGULAR(0);

    fun dbValue(): Int = value

    companion object {
        @JvmStatic
        fun fromValue(value: Int): CategoryType = values().firstOrNull { it.value == value } ?: REGULAR
    }
}

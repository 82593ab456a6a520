package unnamed

/**
 * The place of a category in the list (column priority of the categories table): the one holding
 * all items comes first, then the default and the user's favourites, locked, recently watched, and
 * the portal's regular categories last. value is the number stored.
 */
enum class CategoryType(val value: Int) {
    ALL_ITEMS(0),
    FAVORITES_DEFAULT(1),
    FAVORITES_USER(2),
    LOCKED(3),
    RECENTLY_WATCHED(4),
    REGULAR(5);

    fun dbValue(): Int = value

    companion object {
        @JvmStatic
        fun fromValue(value: Int): CategoryType = values().firstOrNull { it.value == value } ?: REGULAR
    }
}

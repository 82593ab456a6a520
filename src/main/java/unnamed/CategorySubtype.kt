package unnamed

/**
 * The kind of a category as stored in the categories table (column subtype): a regular category
 * of the portal, the one holding all items, favourites, the user's own, the locked and censored
 * ones, recently watched, and other system categories. value is the number stored; regular is 0,
 * the column's default.
 */
enum class CategorySubtype(val value: Int) {
    REGULAR(0),
    ALL_ITEMS(1),
    FAVORITE(2),
    USER(3),
    LOCKED(4),
    CENSORED(5),
    RECENTLY_WATCHED(6),
    SYSTEM(7);

    fun dbValue(): Int = value

}

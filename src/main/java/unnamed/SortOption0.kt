package unnamed

/** A sort order as the backup's SortOption2.of reads it from the app: by number, favourite, id or name. */
enum class SortOption0 {
    SORT_BY_NUMBER,
    SORT_BY_FAVORITE,
    SORT_BY_ID,
    SORT_BY_NAME,
}

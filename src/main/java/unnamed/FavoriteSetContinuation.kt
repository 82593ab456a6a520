/*
 * Sets the favorite flag; the item must be a MovieSearchResult.
 */
package unnamed

internal fun DiffItem.setFavoriteValue(value: Boolean) {
    (this as MovieSearchResult).setFavorite(value)
}

/*
 * Looks up a category row id by category type, the movie's portal and the genre name.
 */
package unnamed

fun PortalBackupManager.loadMovieCategory(
    movie: DbMovie,
    categoryType: Int,
    genreName: String,
): Long = categoryRepository.findCategoryRowId(categoryType, movie.portalId, genreName)

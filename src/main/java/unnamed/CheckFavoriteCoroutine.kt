/*
 * Sets a movie's favorite flag only when a user category exists for the given category type and
 * the API manager's refresh interval.
 */
package unnamed

fun checkFavoriteCoroutine(
    repository: MovieRepositoryImpl,
    categoryType: Int,
    id: Long,
    favorite: Boolean
): Boolean {
    val interval =
        (repository.apiResolver as ApiManager).getRefreshInterval()

    val userCategoryId =
        repository.movieExtraDao
            .findCategoryId(
                interval,
                categoryType,
                CategorySubtype.USER
            )

    // With no user category, setFavorite is never called and false is returned; otherwise the
    // result is whether any row was updated.
    return userCategoryId != null &&
        (repository.movieDao as DatabaseHolder2)
            .setFavorite(id, favorite) > 0
}

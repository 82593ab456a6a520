/*
 * For each category position of a movie, updates the stored position in a database transaction
 * when a position is given, or otherwise inserts the category-movie link, and then clears that
 * category's movies; afterwards it counts the movie's categories.
 */
package unnamed

import androidx.room.withTransaction

/**
 * Suspending function for saving the category positions of a movie
 */
internal class SavePlaybackPositionsAction(
    private val positions: List<CategoryPosition>,
    private val repository: MovieRepositoryImpl,
    private val movieId: Long
) {
    suspend fun invoke() {
        for (entry in positions) {
            val categoryId = entry.id
            val position = entry.position
            val dao = repository.categoryMovieDao
            // With a null position, the link is inserted without one.
            if (position != null) {
                dao.db.withTransaction {
                    dao.updatePosition(categoryId, movieId, position)
                }
            } else {
                dao.insertCategoryMovie(categoryId, movieId)
            }
            repository.clearCategoryMovies(categoryId)
        }

        repository.countMovieCategories(movieId)
    }
}

/*
 * Runs the movie query for one category and sort order through Room's coroutine executor, outside
 * a transaction and with a fresh cancellation signal.
 */
package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom

private suspend fun CategorySortQuery(
    repository: MovieRepositoryImpl,
    category: Long,
    sortBy: SortOrder,
    asc: Boolean,
) = (repository.movieDao as MovieDaoImpl).let { movieDao ->
    val query = movieDao.buildMoviesQuery(category, sortBy, asc)
    CoroutinesRoom.execute(movieDao.db, false, CancellationSignal(), MovieQueryCallable(movieDao, query, 1))
}

/*
 * A raw Room query checks whether the movie is already in the category. refreshMovie then gets the
 * inverted result as forceUpdate, and its row count decides the returned Boolean.
 */
package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as dbQuery
import java.util.concurrent.Callable

// Toggles the movie's membership in the category and reports whether a row was changed.
internal suspend fun MovieRepository.MovieCategoryExistsCheck(movieId: Long, categoryId: Long): Boolean {
    // The cast throws ClassCastException for any other MovieRepository implementation.
    val database = (this as MovieRepositoryImpl).categoryMovieDao.db
    val query = RoomSQLiteQuery.acquire(
        "\n            select exists ( \n                select 1\n                from category_movies cm\n                where cm.category_id = ? and cm.movie_id = ?\n            )\n    ",
        2
    )
    query.bindLong(1, categoryId)
    query.bindLong(2, movieId)
    // Passing false runs the query outside a transaction.
    val categoryExists = CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
        val cursor = dbQuery(database, query, false, null)
        try {
            // An empty cursor counts as not existing.
            cursor.moveToFirst() && cursor.getInt(0) != 0
        } finally {
            cursor.close()
            query.release()
        }
    })
    // For example, an absent pair gives forceUpdate = true, and a present pair gives false.
    val forceUpdate = !categoryExists
    return refreshMovie(categoryId, movieId, forceUpdate) > 0
}

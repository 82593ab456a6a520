/*
 * Fetches the category ids linked to one movie from category_movies, running the Room query
 * through CoroutinesRoom outside a transaction with a CancellationSignal so the suspending call
 * can stop the read.
 */
package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

suspend fun categoryMoviesCoroutine(repository: MovieRepositoryImpl, movie: Long): List<Long> {
        val dao = repository.categoryMovieDao
        val query = RoomSQLiteQuery.acquire("\n            select cm.category_id \n            from category_movies cm\n            where cm.movie_id = ?\n        ", 1)
        query.bindLong(1, movie)
        val signal = CancellationSignal()
        val categoryIds = CoroutinesRoom.execute(dao.db, false, signal, Callable {
            val cursor = dao.db.query(query, signal)
            try {
                val ids = ArrayList<Long>(cursor.count)
                while (cursor.moveToNext()) {
                    ids.add(cursor.getLong(0))
                }
                ids
            } finally {
                cursor.close()
                query.release()
            }
        })
        return categoryIds.toList()
}

package unnamed

import java.util.concurrent.Callable

/** Sets played_at of the movie [movieId] to [playedAt] (0 takes it off Recently Watched), as SetupRetryTask runs it. */
class MovieDaoCall(private val dao: MovieDaoImpl, private val movieId: Long, private val playedAt: Long) : Callable<Unit> {
    override fun call() {
        val statement = dao.db.compileStatement("update movies set played_at = ? where id = ?")
        try {
            statement.bindLong(1, playedAt)
            statement.bindLong(2, movieId)
            statement.executeUpdateDelete()
        } finally {
            statement.close()
        }
    }
}

/** Runs [call] in a transaction of [db]. */
suspend fun <T> runInDatabase(db: SqlDatabase, call: Callable<T>): T = CoroutineUtils.withTransaction(db) { call.call() }

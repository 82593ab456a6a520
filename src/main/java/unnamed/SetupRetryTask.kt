/*
 * Passes a MovieDaoCall for this id to runInDatabase with the DAO's database.
 */
package unnamed

class SetupRetryTask(
    private val owner: MovieRepositoryImpl,
    private val id: Long
) {
    suspend fun run() {
        val dao = owner.movieDao as MovieDaoImpl
        runInDatabase(dao.database, MovieDaoCall(dao, id, 0))
    }
}

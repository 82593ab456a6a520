/*
 * Runs a pooled DAO update-or-delete statement in a database transaction, binding seconds first
 * and the portal second.
 */
package unnamed

class DeleteExpiredEntriesContinuation(
    private val repository: PortalRepository,
    private val portal: Long,
    private val seconds: Int
) {
    suspend fun run() {
        val dao = repository.dao
        dao.database.assertNotSuspendingTransaction()
        val stmt = dao.statementPool.acquire()
        stmt.bindLong(1, seconds.toLong())
        stmt.bindLong(2, portal)
        dao.database.beginTransaction()
        try {
            stmt.executeUpdateDelete()
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
            // Released in finally, so the statement goes back to the pool even when the update
            // throws.
            dao.statementPool.release(stmt)
        }
    }
}

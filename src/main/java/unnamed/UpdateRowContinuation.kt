/*
 * Writes a movie row's position with a prepared SQL statement inside its own transaction. movieDao
 * must be a MovieDaoImpl.
 */
package unnamed

internal fun MovieRepositoryImpl.updateRowPosition(
    id: Long,
    position: Long,
) {
    val dao = movieDao as MovieDaoImpl
    val database = dao.database
    database.assertNotSuspendingTransaction()
    val updateStatement = dao.updateRowPositionStatement
    // Released in finally, so the statement is handed back even when the update throws.
    val statement = updateStatement.acquire()
    statement.bindLong(1, position)
    statement.bindLong(2, id)
    database.beginTransaction()
    try {
        statement.executeUpdateDelete()
        database.setTransactionSuccessful()
    } finally {
        database.endTransaction()
        updateStatement.release(statement)
    }
}

/*
 * Adds a channel history record stamped with the current time, writing it through the DAO's insert
 * adapter in a manual transaction.
 */
package unnamed

internal object HistoryRecordInserter {

    // Inserts a history record in a transaction and returns its row id
    suspend fun ChannelHistoryRepository.insertSuspending(categoryId: Long, channelId: Long, portalId: Long): Long {
        logHistoryInsert(channelId, Log)
        val record = HistoryRecord(0L, portalId, 1, categoryId, channelId, System.currentTimeMillis(), null)
        val dao = historyDataSource.dao as HistoryDaoImpl
        val database = dao.database
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        val id: Long
        try {
            id = dao.insertAdapter.insertAndReturnId(record)
            database.setTransactionSuccessful()
        } finally {
            // Without setTransactionSuccessful, endTransaction rolls back, so a failed insert
            // leaves no row.
            database.endTransaction()
        }
        return id
    }

}

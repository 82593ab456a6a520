/*
 * Locks or unlocks a channel in three steps: a SQL update writes the flag, the channel joins or
 * leaves the portal's LOCKED category, and a category update runs for the portal. Both statement
 * updates run directly on the DAO implementations, each in its own transaction, so the casts
 * require ChannelDaoImpl and CategoryDaoImpl.
 */
package unnamed

internal suspend fun ChannelRepositoryImpl.setChannelLocked(
    channelId: Long,
    locked: Boolean,
    portalId: Long,
) {
    val channelDaoImpl = channelDao as ChannelDaoImpl
    val channelDatabase = channelDaoImpl.database
    channelDatabase.assertNotSuspendingTransaction()
    val setLockedStatement = channelDaoImpl.setLockedStatement
    // Acquired before the transaction and released in finally, so the statement is handed back
    // even when the update throws.
    val lockedStatement = setLockedStatement.acquire()
    lockedStatement.bindLong(1, if (locked) 1L else 0L)
    lockedStatement.bindLong(2, channelId)
    channelDatabase.beginTransaction()
    try {
        lockedStatement.executeUpdateDelete()
        channelDatabase.setTransactionSuccessful()
    } finally {
        channelDatabase.endTransaction()
        setLockedStatement.release(lockedStatement)
    }

    // If the portal has no LOCKED category, nothing changes here, and the flag written above stays
    // committed.
    categoryDao.findCategory(
        portalId,
        1,
        CategorySubtype.LOCKED,
    )?.id?.let { lockedCategoryId ->
        if (locked) {
            categoryChannelDao.addChannel(lockedCategoryId, channelId)
        } else {
            categoryChannelDao.removeChannel(lockedCategoryId, channelId)
        }
    }

    val categoryDaoImpl = categoryDao as CategoryDaoImpl
    val categoryDatabase = categoryDaoImpl.database
    categoryDatabase.assertNotSuspendingTransaction()
    val portalUpdateStatement = categoryDaoImpl.portalUpdateStatement
    val portalStatement = portalUpdateStatement.acquire()
    portalStatement.bindLong(1, portalId)
    portalStatement.bindLong(2, 1L)
    portalStatement.bindLong(3, "-200".toLong())
    categoryDatabase.beginTransaction()
    try {
        portalStatement.executeUpdateDelete()
        categoryDatabase.setTransactionSuccessful()
    } finally {
        categoryDatabase.endTransaction()
        portalUpdateStatement.release(portalStatement)
    }
}

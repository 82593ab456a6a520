package unnamed

import com.quatetia.core.activities.settings.grid.ConnectionGridActivity

class PortalDeleteCoroutine(
    private val activity: ConnectionGridActivity,
    private val id: Long
) {

    fun delete() {
        // With no portal for this id, a log entry is written and nothing is deleted.
        val session = activity.portalRepository.get(id)
            ?: run {
                AppLog.logger.log("Portal not found")
                return
            }

        // Deletes the stored portal row inside a database transaction
        val dao = (activity.portalRepository as PortalDao).dao
        val database = dao.database
        // Throws if called inside a suspending transaction, because a blocking one begins below.
        database.assertNotSuspendingTransaction()
        val deleteStatement = dao.deletePortalStatement
        val statement = deleteStatement.acquire()
        statement.bindLong(1, id)
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            // Runs even if the delete throws, so the transaction ends and the statement is
            // released.
            database.endTransaction()
            deleteStatement.release(statement)
        }

        // Runs only after the row is removed, using the portal read earlier.
        activity.portalUtils.deletePortal(session)
    }
}

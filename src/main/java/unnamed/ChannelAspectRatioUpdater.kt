/*
 * Applies a chosen aspect ratio to a channel object, then writes it to the database row with that
 * channel's id. The write uses the DAO's shared prepared statement inside a transaction.
 */
package unnamed

import com.quatetia.getbuzz.core.db.impl.room.DBChannel

internal class ChannelAspectRatioUpdater(
    private val owner: AspectRatioSelector,
    private val channel: DBChannel,
    private val item: AspectRatioItem
) {

    suspend fun run() {
        val repository = owner.channelRepository() as ChannelRepositoryImpl
        val aspectRatio = item.aspectRatio
        channel.setAspectRatio(aspectRatio)
        val id = channel.getId()

        // Store the new aspect ratio for this channel id through the DAO's prepared update statement
        val dao = repository.channelDao as ChannelDaoImpl
        val db = dao.db
        db.assertNotSuspendingTransaction()
        val statement = dao.updateAspectRatioStatement
        val stmt = statement.acquire()
        val value = aspectRatio.value()
        // A null ratio value is stored as SQL NULL in the first parameter, and the id fills the
        // second.
        if (value == null) {
            stmt.bindNull(1)
        } else {
            stmt.bindLong(1, value.toLong())
        }
        stmt.bindLong(2, id)
        db.beginTransaction()
        try {
            stmt.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            // The transaction commits only if setTransactionSuccessful was reached, and the
            // statement is released even when the update throws.
            db.endTransaction()
            statement.release(stmt)
        }
    }
}

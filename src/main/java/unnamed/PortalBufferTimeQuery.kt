/*
 * Reads one portal's buffer_time straight through Room with an id-bound query and returns 0 when
 * no row matches.
 */
package unnamed

import android.database.Cursor

import androidx.room.RoomSQLiteQuery

class PortalBufferTimeQuery(
    private val portalDao: PortalDao,
    private val portal: Long
) {
    suspend fun run(): Int {
        val store = portalDao.dao
        val query = RoomSQLiteQuery.acquire("select buffer_time from portals where id = ?", 1)
        query.bindLong(1, portal)
        val database = store.database
        // Fails fast if called inside a suspending Room transaction.
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = androidx.room.util.query(database, query, false)
        return try {
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            // The cursor and the pooled query are released even if reading throws.
            cursor.close()
            query.release()
        }
    }
}

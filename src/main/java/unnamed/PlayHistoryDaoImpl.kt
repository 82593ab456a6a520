package unnamed

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** The play_history table over the app database (what Room generates for the play history DAO). */
class PlayHistoryDaoImpl(@JvmField val db: RoomDatabase) {
    /** Deletes the play history of portal (1). */
    @JvmField
    val deleteByPortalStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery() = "delete from play_history where portal_id = ?"
    }
}

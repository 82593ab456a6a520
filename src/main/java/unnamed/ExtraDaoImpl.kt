package unnamed

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** The values a connection keeps beside its row (table key_values: portal_id, key, value, type). */
class ExtraDaoImpl(@JvmField val db: RoomDatabase) {
    /** Deletes the values of portal (1). */
    @JvmField
    val deleteByPortalStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery() = "delete from key_values where portal_id = ?"
    }
}

package unnamed

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery


/** Runs a query on a database, as the generated DAOs do (Room's DBUtil). */
object QueryUtils {
    @JvmStatic
    fun query(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor = androidx.room.util.query(db, query, maybeCopy, null)
}

package unnamed

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

/** Reads the `id` and `name` columns of every row a query returns; the query is released afterwards. */
class IdNameQueryCallable(private val db: RoomDatabase, private val query: RoomSQLiteQuery) : Callable<List<IdNameRow>> {
    override fun call(): List<IdNameRow> = try {
        db.query(query, null).use { c ->
            val id = c.getColumnIndexOrThrow("id")
            val name = c.getColumnIndexOrThrow("name")
            ArrayList<IdNameRow>(c.count).also { rows ->
                while (c.moveToNext()) rows.add(IdNameRow(c.getLong(id), if (c.isNull(name)) null else c.getString(name)))
            }
        }
    } finally {
        query.release()
    }
}

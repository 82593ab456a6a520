package unnamed

import androidx.room.RoomSQLiteQuery

/** Pooled query with bound arguments (Room's RoomSQLiteQuery): argument count first, then the SQL. */
object SqlQuery {
    @JvmStatic
    fun acquire(argCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argCount)
}

package unnamed

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

/** A query with its bind arguments (1-based), as the DAO code builds it: `acquire(argCount, sql)`, then `bindLong`. */
class RoomQuery private constructor(private val query: String, private val count: Int) : SupportSQLiteQuery {
    private val args = arrayOfNulls<Long>(count)

    fun bindLong(index: Int, value: Long) {
        args[index - 1] = value
    }

    override val sql: String get() = query

    override val argCount: Int get() = count

    override fun bindTo(statement: SupportSQLiteProgram) {
        args.forEachIndexed { i, value -> if (value == null) statement.bindNull(i + 1) else statement.bindLong(i + 1, value) }
    }

    /** Room's return of the query to its pool: this query is not pooled, so nothing is kept to free. */
    fun release() {}

    companion object {
        @JvmStatic
        fun acquire(argCount: Int, sql: String): RoomQuery = RoomQuery(sql, argCount)
    }
}

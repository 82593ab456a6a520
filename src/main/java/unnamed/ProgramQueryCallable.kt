package unnamed

import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

/**
 * Runs a `select * from programs` query of [ProgramDao]: variants 0 and 1 give the first row or
 * null, variant 3 every row in order. The query is released afterwards.
 */
class ProgramQueryCallable(private val dao: ProgramDao, private val query: RoomSQLiteQuery, private val variant: Int) : Callable<Any?> {
    override fun call(): Any? = try {
        dao.db.query(query, null).use { c ->
            when (variant) {
                3 -> ArrayList<EpgProgram3>(c.count).also { list -> while (c.moveToNext()) list.add(ProgramDao.toProgram(c)) }
                else -> if (c.moveToFirst()) ProgramDao.toProgram(c) else null
            }
        }
    } finally {
        query.release()
    }
}

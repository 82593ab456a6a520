package unnamed

import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

/** Runs a `select` of portal rows and maps each with [PortalDaoImpl.toPortal]; releases the query. */
class PortalQueryCallable(private val dao: PortalDaoImpl, private val query: RoomSQLiteQuery, private val kind: Int) : Callable<List<EpgSettings>> {
    override fun call(): List<EpgSettings> = DbUtil.query(dao.db, query, false).use { c ->
        try {
            buildList { while (c.moveToNext()) add(PortalDaoImpl.toPortal(c)) }
        } finally {
            query.release()
        }
    }
}

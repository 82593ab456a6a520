package unnamed

import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

/**
 * A query of the installed apps DAO as Room runs it for an observed table (InstalledAppsStore): the rows the
 * statement selects, read as the DAO reads them. The kind names the DAO's query; the store asks for kind 0.
 */
class DaoQueryCallable(
    private val dao: InstalledAppsDao,
    private val statement: RoomSQLiteQuery,
    @Suppress("unused") private val kind: Int,
) : Callable<List<LauncherApp>> {
    override fun call(): List<LauncherApp> = dao.database.query(statement).use { cursor ->
        val apps = ArrayList<LauncherApp>(cursor.count)
        while (cursor.moveToNext()) apps.add(dao.row(cursor))
        apps
    }
}

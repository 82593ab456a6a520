package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/** DbHolder's insert of a portals row (kind 21 of the first commit's merged insert adapter): a new row when its id is 0. */
class InsertAdapter(@Suppress("UNUSED_PARAMETER") dao: DbHolder, database: RoomDatabase, @JvmField val kind: Int) :
    EntityInsertionAdapter<Any>(database) {
    override fun createQuery() =
        "insert or abort into portals (id, " + PortalDaoImpl.COLUMNS.joinToString { "`$it`" } + ") values (nullif(?, 0), " +
            PortalDaoImpl.COLUMNS.joinToString { "?" } + ")"

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        val portal = entity as EpgSettings
        PortalDaoImpl.bind(statement, arrayOf(portal.id, *PortalDaoImpl.values(portal)))
    }
}

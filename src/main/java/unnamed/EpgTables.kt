package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.regex.Pattern

// The SQLite steps of EpgIndexMaintenanceTask. The first commit holds them as DatabaseHelper's getEpgTableNames and
// tableExists (still out); these go once it comes in. (Its batch delete is CommonUtils.trimTableRows.)

/** The old per-portal guide tables: "epg_" and digits (epg_12). */
internal fun getEpgTableNames(database: SupportSQLiteDatabase): List<String> {
    val pattern = Pattern.compile("epg_\\d+")
    return database.query("select name from sqlite_master where type='table' and name like ? || '%'", arrayOf<Any>("epg_")).use { c ->
        ArrayList<String>().also { while (c.moveToNext()) c.getString(0).takeIf { pattern.matcher(it).matches() }?.let(it::add) }
    }
}

internal fun SupportSQLiteDatabase.tableExists(name: String): Boolean =
    query("select count(*) from sqlite_master where type='table' and name=?", arrayOf<Any>(name)).use { it.moveToFirst() && it.getInt(0) == 1 }


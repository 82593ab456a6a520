package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.delay
import java.util.regex.Pattern

// The SQLite steps of EpgIndexMaintenanceTask. The first commit holds them as DatabaseHelper's getEpgTableNames and
// tableExists and CommonUtils' trimTableRows (both files still out); these go once those come in.

/** The old per-portal guide tables: "epg_" and digits (epg_12). */
internal fun getEpgTableNames(database: SupportSQLiteDatabase): List<String> {
    val pattern = Pattern.compile("epg_\\d+")
    return database.query("select name from sqlite_master where type='table' and name like ? || '%'", arrayOf<Any>("epg_")).use { c ->
        ArrayList<String>().also { while (c.moveToNext()) c.getString(0).takeIf { pattern.matcher(it).matches() }?.let(it::add) }
    }
}

internal fun SupportSQLiteDatabase.tableExists(name: String): Boolean =
    query("select count(*) from sqlite_master where type='table' and name=?", arrayOf<Any>(name)).use { it.moveToFirst() && it.getInt(0) == 1 }

/** Deletes the table's rows [batch] at a time, pausing between batches, then drops the table. */
internal suspend fun SupportSQLiteDatabase.processTableInBatches(table: String, batch: Int) {
    while (delete(table, "ROWID IN (SELECT ROWID FROM `$table` limit ?1)", arrayOf<Any>(batch)) != 0) {
        delay(500L)
    }
    try {
        execSQL("drop table if exists `$table`")
    } catch (e: Exception) {
        Log2.logger.error(e, "Cannot drop table %s", table)
    }
}

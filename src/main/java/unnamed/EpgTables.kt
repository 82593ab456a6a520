package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.delay

// The batched table trim of EpgIndexMaintenanceTask. The first commit holds it as CommonUtils' trimTableRows (still
// out); this goes once that comes in.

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

/*
 * Walks the EPG tables that currently exist, trimming each table's rows and then dropping a fixed
 * set of EPG indexes after a pause. Tables are taken lazily from the name list, so a name whose
 * table is missing is skipped instead of failing. The pause is 6 × 500 ms, so each table costs at
 * least 3 seconds. Any exception ends the whole pass and is only logged, so run does not throw it
 * to the caller.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal class EpgIndexMaintenanceTask(
    private val helper: SupportSQLiteOpenHelper
) {

    private val logger = Log2.logger

    suspend fun run() {
        val database = helper.writableDatabase
        try {
            val tables = DatabaseHelper.getEpgTableNames(database)
            val indices = tables.iterator()
            var table = indices.nextExistingTable(database)
            while (table != null) {
                CommonUtils.trimTableRows(database, table, 1_000)
                val indexNames = listOf(
                    "index_epg_has_reminder",
                    "index_epg_recording",
                    "index_epg_updated_at",
                    "index_epg_created_at",
                    "index_epg_time_fix",
                    "index_epg_name"
                )
                // Wait once per index before dropping them all
                indexNames.forEach { delay(500.milliseconds) }
                for (indexName in indexNames) {
                    // The same index names are dropped on every table pass; "if exists" lets a
                    // repeat succeed when the index is already gone.
                    database.execSQL("drop index if exists `$indexName`")
                }
                table = indices.nextExistingTable(database)
            }
        } catch (e: Exception) {
            logger.error(e, "Cannot run post-init tasks")
        }
    }

    /**
     * Advances past names without a table and returns the next existing one, or null once the
     * names run out.
     */
    private fun Iterator<String>.nextExistingTable(database: SupportSQLiteDatabase): String? {
        while (hasNext()) {
            val table = next()
            if (DatabaseHelper.tableExists(database, table)) {
                return table
            }
        }
        return null
    }
}

/*
 * Migrates legacy channel data into category_channels and flags special categories, and its
 * companion helpers read table names from sqlite_master. migrate runs fixed SQL in order: three
 * inserts link channels to categories, then each category's items count is recomputed, subtype and
 * created_by are set, favorite counts are seeded, and finally ChannelStateManager is run for each
 * portal. tableExists checks for a single table by name. getEpgTableNames lists tables named epg_
 * followed by digits.
 */
package unnamed

import android.database.Cursor
import java.util.ArrayList
import java.util.regex.Pattern

/**
 * The app's pieces of the class R8 merged with library code (kotlin-reflect's type checker, emoji2's and data binding's
 * helpers, navigation, paging, okio, Room, saved state): those copies stand in src/main/library-kinds/DatabaseHelper.kt.
 */
open class DatabaseHelper() {

    // Fills category_channels from the legacy columns and recounts the categories.
    open fun migrate(db: SqliteDatabase) {
        val startTime = System.currentTimeMillis()
        db.execSQL(StringBuilder().apply {
            append("insert into category_channels(\n")
            append("    `category_id`, \n")
            append("    `channel_id`, \n")
            append("    `position`\n")
            append(") \n")
            // row_number with no partition numbers all selected rows as one sequence by
            // channels.number, so channels numbered 5, 2 and 9 get positions 2, 1 and 3.
            append("select categories.id, channels.id, row_number() over (order by channels.number)\n")
            append("from categories\n")
            // The category_id = 0 test sits in the inner join's ON clause, which filters like a
            // WHERE, so each such category receives every channel of its portal.
            append("inner join channels on channels.portal_id = categories.portal_id\n")
            append("and categories.category_id = 0")
        }.toString())
        val time1 = System.currentTimeMillis()
        db.execSQL(StringBuilder().apply {
            append("insert into category_channels(\n")
            append("    `category_id`, \n")
            append("    `channel_id`, \n")
            append("    `position`\n")
            append(") \n")
            append("select categories.id, channels.id, row_number() over (order by channels.number)\n")
            append("from channels\n")
            append("inner join categories on categories.category_id = channels.category_id\n")
            append("and categories.portal_id = channels.portal_id\n")
            // Channels whose category_id is 0 are excluded here and in the next insert, so they
            // reach category_channels only through the first statement.
            append("where channels.category_id > 0")
        }.toString())
        val time2 = System.currentTimeMillis()
        db.execSQL(StringBuilder().apply {
            append("insert into category_channels(\n")
            append("    `category_id`, \n")
            append("    `channel_id`, \n")
            append("    `position`\n")
            append(") \n")
            append("select categories.id, channels.id, channels.position\n")
            append("from channels\n")
            append("inner join categories on categories.category_id = channels.category_id\n")
            append("and categories.portal_id = channels.portal_id\n")
            // Negative category ids keep the position already stored on the channel instead of
            // being renumbered.
            append("where channels.category_id < 0")
        }.toString())
        System.currentTimeMillis()
        // This recount must follow all three inserts; categories with no rows in category_channels
        // get 0 from count(*).
        db.execSQL(StringBuilder().apply {
            append("update categories\n")
            append("set items = (\n")
            append("        select count(*) \n")
            append("        from category_channels cc\n")
            append("        where cc.category_id = categories.id \n")
            append("    )\n")
            append("where categories.id > 0 -- not required, just so the linter doesn't warn it'll update all items")
        }.toString())
        System.currentTimeMillis()
        // trimIndent strips the shared leading spaces, and the creator name is wrapped in single
        // quotes as an SQL string literal.
        db.execSQL(StringBuilder().apply {
            append("\n")
            append("                update categories \n")
            append("                set subtype = ")
            append(CategorySubtype.ALL_ITEMS.dbValue())
            append(", \n")
            append("                    created_by = '")
            append(CategoryCreator.SYSTEM.dbName())
            append("'\n")
            append("                where category_id = 0\n")
            append("                ")
        }.toString().trimIndent())
        db.execSQL(StringBuilder().apply {
            append("\n")
            append("                update categories \n")
            append("                set  subtype = ")
            append(CategorySubtype.LOCKED.dbValue())
            append(",\n")
            append("                     created_by = '")
            append(CategoryCreator.SYSTEM.dbName())
            append("'\n")
            append("                where category_id = -200\n")
            append("                ")
        }.toString().trimIndent())
        // This runs after the two updates above, so a censored category with category_id 0 or -200
        // ends up with the CENSORED subtype.
        db.execSQL(StringBuilder().apply {
            append("\n")
            append("                update categories \n")
            append("                set subtype = ")
            append(CategorySubtype.CENSORED.dbValue())
            append(",\n")
            append("                    created_by = '")
            append(CategoryCreator.SYSTEM.dbName())
            append("'\n")
            append("                where is_censored <> 0\n")
            append("                ")
        }.toString().trimIndent())
        System.currentTimeMillis()
        // Only favorite channels are touched; favorites_count on all other channels stays as it
        // was.
        db.execSQL("update channels set favorites_count = 1 where is_favorite == 1")
        val portalsCursor = db.query("select id from portals")
        portalsCursor.use {
            while (portalsCursor.moveToNext()) {
                // The !! throws if readLong yields null for a row.
                val portalId = SqlStatementUtils.readLong(portalsCursor)!!
                // For each portal, initChannelOrder runs before rebuildChannelState.
                ChannelStateManager.initChannelOrder(db, portalId)
                ChannelStateManager.rebuildChannelState(db, portalId, 4)
            }
        }
    }

    companion object {
        @JvmStatic
        fun tableExists(database: SqliteDatabase, name: String): Boolean {
            // count(*) always returns exactly one row, so moveToFirst has a row to land on, and
            // the cursor is closed by use.
            val cursor = database.query("select count(*) as count from sqlite_master where type='table' and name=?", arrayOf<Any>(name))
            cursor.use {
                cursor.moveToFirst()
                val countIndex = cursor.getColumnIndex("count")
                if (countIndex == -1) {
                    Log2.tree.log("Cannot find 'count' column")
                    return false
                }
                val count = cursor.getInt(countIndex)
                // Only a count of exactly 1 gives true; 0 gives false.
                if (count != 1) {
                    return false
                }
                return true
            }
        }

        @JvmStatic
        fun readNamesMatching(cursor: Cursor, pattern: Pattern?): ArrayList<String> {
            val result = ArrayList<String>()
            while (cursor.moveToNext()) {
                val index = cursor.getColumnIndex("name")
                if (index == -1) {
                    Log2.tree.log("Cannot find 'name' column")
                } else {
                    val value = cursor.getString(index)
                    if (pattern != null && !pattern.matcher(value).matches()) {
                        continue
                    }
                    result.add(value)
                }
            }
            return result
        }

        @JvmStatic
        fun getEpgTableNames(database: SqliteDatabase): ArrayList<String> {
            val pattern = Pattern.compile("epg_".plus("\\d+"))
            // In LIKE an underscore matches any single character, so this also returns names such
            // as "epgx1"; the regex compiled above then keeps only a literal "epg_" followed by
            // digits.
            val cursor = database.query("select name from sqlite_master where type='table' and name like ? || '%'", arrayOf<Any>("epg_"))
            cursor.use {
                val list = readNamesMatching(cursor, pattern)
                return list
            }
        }

    }
}

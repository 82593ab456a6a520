package unnamed

/**
 * The app database's schema checks that its migrations call (Migration62To70). The same check stands in
 * DatabaseHelper (out of the build: merged with kotlin-reflect's type checker).
 */
object DatabaseExtensions {
    /** Whether a table of that name is in the database (sqlite_master). */
    @JvmStatic
    fun tableExists(database: SqliteDatabase, name: String?): Boolean {
        val cursor = database.query("select count(*) as count from sqlite_master where type='table' and name=?", arrayOf<Any?>(name))
        cursor.use {
            cursor.moveToFirst()
            val countIndex = cursor.getColumnIndex("count")
            if (countIndex == -1) {
                Log2.tree.log("Cannot find 'count' column")
                return false
            }
            return cursor.getInt(countIndex) == 1
        }
    }
}

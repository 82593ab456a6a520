package unnamed

import android.database.Cursor

/** The long value of the named column of the cursor's row. */
fun Cursor.getLongByName(name: String): Long = getLong(getColumnIndexOrThrow(name))

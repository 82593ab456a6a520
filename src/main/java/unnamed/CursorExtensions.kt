package unnamed

import android.database.Cursor

/** The long value of the named column of the cursor's row. */
fun Cursor.getLongByName(name: String): Long = getLong(getColumnIndexOrThrow(name))

/** The int value of the named column of the cursor's row. */
fun Cursor.getIntByColumn(name: String): Int = getInt(getColumnIndexOrThrow(name))

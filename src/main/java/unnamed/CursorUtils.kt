package unnamed

import android.database.Cursor

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

/** Column lookups of the generated DAOs and the string-list column form (a JSON array). */
object CursorUtils {
    private val mapper = ObjectMapper()
    private val stringList = object : TypeReference<List<String>>() {}

    /** The column's index, or -1 when the cursor has no such column. */
    @JvmStatic
    fun getColumnIndex(cursor: Cursor, name: String): Int = androidx.room.util.getColumnIndex(cursor, name)

    /** The column's index; throws IllegalArgumentException when the cursor has no such column. */
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(cursor, name)

    /** A stored list back to its strings; null stays null. */
    @JvmStatic
    fun toStringList(value: String?): List<String>? = value?.let { mapper.readValue(it, stringList) }

    /** The stored form of a list of strings; null stays null. */
    @JvmStatic
    fun fromStringList(list: List<String>?): String? = list?.let { mapper.writeValueAsString(it) }
}

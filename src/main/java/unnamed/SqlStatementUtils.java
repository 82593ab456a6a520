package unnamed;

import android.database.Cursor;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import androidx.room.util.CursorUtil;

/** Collection and cursor helpers that the app's code calls under this name. */
public final class SqlStatementUtils {
    private SqlStatementUtils() {
    }

    /** A fixed-size list of the elements, in their order; an empty array gives the empty list. */
    public static <T> List<T> listOf(T[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.<T>emptyList();
    }

    /** A list of the one statement (Kotlin's listOf(element)), as the migrations pass a table's only index. */
    public static <T> List<T> toSingleStatement(T element) {
        return Collections.singletonList(element);
    }

    /** The named column of the cursor's row (the column must be there). */
    public static String getString(Cursor cursor, String column) {
        return cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, column));
    }

    /** The named column, or defaultValue when the row holds null there. */
    public static String getStringOrDefault(Cursor cursor, String column, String defaultValue) {
        String value = getString(cursor, column);
        return value != null ? value : defaultValue;
    }

    public static int getInt(Cursor cursor, String column) {
        return cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, column));
    }

    public static long getLong(Cursor cursor, String column) {
        return cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, column));
    }

    /** The first column of the cursor's row as a long; null where it is NULL. */
    public static Long readLong(Cursor cursor) {
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }
}

package unnamed;

import android.database.Cursor;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.room.util.CursorUtil;

/**
 * Short-named helpers this code calls: M finds a cursor column by name (Room's rule: the column
 * must be there), P the coroutine scope of a lifecycle owner.
 */
public final class lt0 {
    private lt0() {
    }

    public static int M(Cursor cursor, String columnName) {
        return CursorUtil.getColumnIndexOrThrow(cursor, columnName);
    }

    public static LifecycleCoroutineScope P(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}

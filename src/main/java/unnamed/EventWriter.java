package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;

/** Writes installed updates into app_updates. */
public final class EventWriter {
    private EventWriter() {
    }

    public static long insert(RoomDatabase database, EventRecord record) {
        ContentValues values = new ContentValues();
        if (record.id != 0L) {
            values.put("id", record.id);
        }
        values.put("version_code", record.versionCode);
        values.put("release_notes", record.releaseNotes);
        values.put("timestamp", DateTimeConverter.toDbValue(record.timestamp));
        values.put("forced", record.forced ? 1 : 0);
        return database.getOpenHelper().getWritableDatabase().insert("app_updates", SQLiteDatabase.CONFLICT_REPLACE, values);
    }
}

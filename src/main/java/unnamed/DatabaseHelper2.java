/*
 * Opens the SQLite file stbemu.db at the version given to the constructor. The create, upgrade and
 * downgrade hooks only check that the database argument is non-null and change no schema.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper2 extends SQLiteOpenHelper {

	public DatabaseHelper2(Context context, int i) {
		// A null cursor factory selects the default cursors, and SQLiteOpenHelper rejects a
		// version below 1.
		super(context, "stbemu.db", (SQLiteDatabase.CursorFactory) null, i);
		Intrinsics2.checkNotNullParameter(context, "context");
	}

	public final void onCreate(SQLiteDatabase sQLiteDatabase) {
		Intrinsics2.checkNotNullParameter(sQLiteDatabase, "db");
	}

	/**
	 * Overriding onDowngrade replaces the default, which throws when the stored version is higher
	 * than i, so opening at a lower version goes ahead without changes.
	 */
	public final void onDowngrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
		Intrinsics2.checkNotNullParameter(sQLiteDatabase, "db");
	}

	public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
		Intrinsics2.checkNotNullParameter(sQLiteDatabase, "db");
	}
}

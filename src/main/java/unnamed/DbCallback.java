/*
 * Room database callback whose behaviour depends on kind. On creation, kind 0 hands the database
 * to DatabaseCreateHook.CALLBACK and every other kind calls DatabaseSetup.initialize. Only kind 1
 * logs after a destructive migration and switches on incremental auto-vacuum at each open. For the
 * other kinds, those two hooks only check their argument.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DbCallback extends RoomDatabase.Callback {

    public final int kind;

    /**
     * kind is fixed for the life of the callback. 0 and 1 are the only values the methods tell
     * apart.
     */
    public DbCallback(int k) {
        super();
        kind = k;
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase sqLiteDatabase) {
        switch (kind) {
            case 0:
                Intrinsics2.checkNotNullParameter(sqLiteDatabase, "db");
                DatabaseCreateHook.CALLBACK.accept(sqLiteDatabase);
                return;
            default:
                Intrinsics2.checkNotNullParameter(sqLiteDatabase, "db");
                DatabaseSetup.initialize(sqLiteDatabase);
                return;
        }
    }

    @Override
    public final void onDestructiveMigration(SupportSQLiteDatabase sqLiteDatabase) {
        switch (kind) {
            case 1:
                Intrinsics2.checkNotNullParameter(sqLiteDatabase, "db");
                // Logs the version and file path that the database has after Room dropped and
                // recreated it.
                Log2.tree.log("Database migration was not found for version %d, path: %s, destructive migration has been run", sqLiteDatabase.getVersion(), sqLiteDatabase.getPath());
                return;
            default:
                Intrinsics2.checkNotNullParameter(sqLiteDatabase, "db");
                return;
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase sqLiteDatabase) {
        switch (kind) {
            case 1:
                Intrinsics2.checkNotNullParameter(sqLiteDatabase, "db");
                // In SQLite, switching an existing database to INCREMENTAL only takes effect after
                // a full VACUUM; incremental_vacuum then returns free pages to the file system.
                // A query's statement runs only when its cursor is stepped, so each one is read.
                try (Cursor cursor = sqLiteDatabase.query("PRAGMA auto_vacuum=INCREMENTAL")) {
                    cursor.moveToFirst();
                }
                try (Cursor cursor = sqLiteDatabase.query("PRAGMA incremental_vacuum")) {
                    cursor.moveToFirst();
                }
                return;
            default:
                Intrinsics2.checkNotNullParameter(sqLiteDatabase, "db");
                return;
        }
    }
}

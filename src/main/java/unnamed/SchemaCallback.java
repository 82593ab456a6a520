package unnamed;

import android.database.Cursor;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valneza.launcher.database.LauncherDatabase;

import java.util.HashSet;
import java.util.Set;

/**
 * Creates and opens the launcher database's tables (schema 1: installed_apps and settings) at the
 * given version.
 */
public final class SchemaCallback extends RoomOpenHelper.Delegate {
    public static final int LAUNCHER_SCHEMA = 1;

    /** Column definitions by table; a NOT NULL column carries a default so that it can be added. */
    static final String[][] TABLES = {
            {"installed_apps",
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL",
                    "`package_name` TEXT NOT NULL DEFAULT ''",
                    "`app_name` TEXT",
                    "`version_code` INTEGER NOT NULL DEFAULT 0",
                    "`version_name` TEXT",
                    "`icon` INTEGER NOT NULL DEFAULT 0",
                    "`banner` INTEGER NOT NULL DEFAULT 0",
                    "`flags` INTEGER NOT NULL DEFAULT 0",
                    "`is_favorite` INTEGER NOT NULL DEFAULT 0",
                    "`position` INTEGER NOT NULL DEFAULT 0",
                    "`deleted_at` INTEGER NOT NULL DEFAULT 0"},
            {"settings",
                    "`id` INTEGER PRIMARY KEY NOT NULL",
                    "`background_path` TEXT"},
    };
    static final String[] INDICES = {
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_installed_apps_package_name` ON `installed_apps` (`package_name`)",
    };

    private final LauncherDatabase database;

    public SchemaCallback(LauncherDatabase database, int version, int schema) {
        super(version);
        if (schema != LAUNCHER_SCHEMA) {
            throw new IllegalArgumentException("Unknown schema " + schema);
        }
        this.database = database;
    }

    static void createTables(SupportSQLiteDatabase db) {
        for (String[] table : TABLES) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `").append(table[0]).append("` (");
            for (int i = 1; i < table.length; i++) {
                sql.append(i > 1 ? ", " : "").append(table[i]);
            }
            db.execSQL(sql.append(')').toString());
        }
        for (String index : INDICES) {
            db.execSQL(index);
        }
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String[] table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table[0] + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        database.onSchemaCreated(db);
    }

    /** Valid when every table has every column of the schema. */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        for (String[] table : TABLES) {
            Set<String> present = columns(db, table[0]);
            for (int i = 1; i < table.length; i++) {
                String column = columnName(table[i]);
                if (!present.contains(column)) {
                    return new RoomOpenHelper.ValidationResult(false, table[0] + "(" + column + ")\n Found: " + present);
                }
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    static String columnName(String definition) {
        return definition.substring(1, definition.indexOf('`', 1));
    }

    static Set<String> columns(SupportSQLiteDatabase db, String table) {
        Set<String> present = new HashSet<>();
        try (Cursor cursor = db.query("PRAGMA table_info(`" + table + "`)")) {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                present.add(cursor.getString(nameIndex));
            }
        }
        return present;
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onSchemaOpened(db);
    }
}

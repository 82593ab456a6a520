package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Set;

/**
 * A launcher database upgrade: brings the tables to the current schema, creating missing tables
 * and adding missing columns with their defaults. Existing rows are kept.
 */
public abstract class Migration extends androidx.room.migration.Migration {
    protected Migration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        SchemaCallback.createTables(db);
        for (String[] table : SchemaCallback.TABLES) {
            Set<String> present = SchemaCallback.columns(db, table[0]);
            for (int i = 1; i < table.length; i++) {
                String column = SchemaCallback.columnName(table[i]);
                if (!present.contains(column)) {
                    db.execSQL("ALTER TABLE `" + table[0] + "` ADD COLUMN " + table[i]);
                }
            }
        }
    }
}

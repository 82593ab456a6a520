package unnamed;

import android.content.Context;

/**
 * Room's database configuration as the launcher database's generated code reads it: the
 * context, the file name, and the driver that opens that file.
 */
public final class DatabaseConfiguration {
    public final androidx.room.DatabaseConfiguration room;
    public final Context context;
    public final String name;
    public final DriverCreator driverCreator;

    public DatabaseConfiguration(androidx.room.DatabaseConfiguration room) {
        this.room = room;
        this.context = room.context;
        this.name = room.name;
        this.driverCreator = new DriverCreator(room.sqliteOpenHelperFactory);
    }

    /** Opens a database through the factory that the Room builder was given. */
    public static final class DriverCreator {
        private final androidx.sqlite.db.SupportSQLiteOpenHelper.Factory factory;

        DriverCreator(androidx.sqlite.db.SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        public SupportSQLiteOpenHelper create(OpenHelperConfiguration configuration) {
            return new SupportSQLiteOpenHelper(factory.create(configuration.toConfiguration()));
        }
    }
}

package unnamed;

/** A dependency-graph factory over a module and 2 inputs (see IndexedDependencyFactory); the module is input 0. */
public final class ModuleTwoDependencyFactory extends IndexedDependencyFactory {
    public ModuleTwoDependencyFactory(Object module, Object d0, Object d1, int index) {
        super(index, module, d0, d1);
    }

    @Override
    protected Object build(int index) {
        switch (index) {
            case 0:
                // appDatabaseDelegate: the app's Room database, in the application's context. The TV pages read it on the
                // main thread (ChannelListFragment.playChannel's getChannelById, the start channel's lookups).
                return androidx.room.Room.databaseBuilder((android.content.Context) dep(1),
                                com.quatetia.getbuzz.core.db.impl.room.AppDatabase.class, DATABASE_NAME)
                        .addCallback(com.quatetia.getbuzz.core.db.impl.room.AppDatabase.schemaVersion)
                        // A version-62 database is brought to 70 through the first commit's migration.
                        .addMigrations(Migration62To70.INSTANCE)
                        // The first commit's steps from 26 to 57 (53 to 54 is PortalDatabaseMigration's, as 13 to 14).
                        .addMigrations(appMigrations((android.content.Context) dep(1)))
                        .allowMainThreadQueries()
                        .build();
            case 2:
                // playerControllerDelegate, the app's player: PlayerManager over the settings and PlayerFactory (inputs 1
                // and 2); it builds the engine (VLC or ExoPlayer) the settings name for the stream type.
                return new PlayerManager((ConfigurationState) dep(1), (PlayerFactory) dep(2));
            default:
                throw notRecorded();
        }
    }

    private static androidx.room.migration.Migration[] appMigrations(android.content.Context context) {
        androidx.room.migration.Migration[] steps = new androidx.room.migration.Migration[32];
        for (int i = 0; i < 30; i++) {
            steps[i] = new VersionedMigration(i);
        }
        steps[30] = new PortalDatabaseMigration(context, 2);
        steps[31] = new PortalDatabaseMigration(context, 3);
        return steps;
    }

    /** The database file's name (the first commit names none). */
    public static final String DATABASE_NAME = "app.db";
}

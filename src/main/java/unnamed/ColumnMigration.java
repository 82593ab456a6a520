package unnamed;

/** Upgrades the launcher database from the given version straight to the current one by adding its columns. */
public final class ColumnMigration extends Migration {
    public static final int CURRENT_VERSION = 8;

    public ColumnMigration(int fromVersion) {
        super(fromVersion, CURRENT_VERSION);
    }
}

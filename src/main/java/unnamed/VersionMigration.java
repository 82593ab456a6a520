package unnamed;

/** Upgrades the launcher database by one version, from the given one. */
public final class VersionMigration extends Migration {
    public VersionMigration(int fromVersion) {
        super(fromVersion, fromVersion + 1);
    }
}

package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The indexes of a rebuilt `epg` table (VersionedMigration's steps 15 and 16 run it right after creating the
 * table): the columns EpgIndexMaintenanceTask later drops the indexes of, less created_at/updated_at, which
 * step 16 indexes itself.
 */
public final class EpgMigrations {
    private EpgMigrations() {
    }

    public static void migrate(SupportSQLiteDatabase database) {
        ArrayGrowth.executeStatements(database,
                "create index if not exists `index_epg_has_reminder` on `epg` (`has_reminder`)",
                "create index if not exists `index_epg_recording` on `epg` (`recording`)",
                "create index if not exists `index_epg_time_fix` on `epg` (`time_fix`)",
                "create index if not exists `index_epg_name` on `epg` (`name`)");
    }
}

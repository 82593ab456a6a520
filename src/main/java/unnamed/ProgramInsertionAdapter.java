/*
 * Room insertion adapter that writes either program metadata rows or program rows, chosen by the
 * variant passed at construction: 0 selects program_metadata and any other value selects programs.
 * createQuery and bind switch on the same field, so the SQL placeholders and the bound values line
 * up for one adapter. Both statements use INSERT OR REPLACE, so a row whose key conflicts with an
 * existing one replaces it.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ProgramInsertionAdapter extends EntityInsertionAdapter<Object> {
    public final int variant;

    public final String createQuery() {
        switch (this.variant) {
            case 0:
                // nullif(?, 0) turns a bound id of 0 into NULL before the row is inserted.
                return "INSERT OR REPLACE INTO `program_metadata` (`id`,`channel_id`,`start`,`end`,`created_at`,`expired_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `programs` (`id`,`channel_id`,`program_id`,`name`,`description`,`starts`,`ends`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
        }
    }

    public ProgramInsertionAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.variant = i;
    }

    public final void bind(SupportSQLiteStatement supportSqliteStatement, Object obj) {
        switch (this.variant) {
            case 0:
                // Objects must be ProgramMetadata for variant 0. The 1-based bind indexes follow
                // the column order in the query, and every Instant is stored as epoch
                // milliseconds.
                ProgramMetadata programMetadata = (ProgramMetadata) obj;
                supportSqliteStatement.bindLong(1, programMetadata.id);
                supportSqliteStatement.bindLong(2, programMetadata.channelId);
                supportSqliteStatement.bindLong(3, programMetadata.start.toEpochMilli());
                supportSqliteStatement.bindLong(4, programMetadata.end.toEpochMilli());
                supportSqliteStatement.bindLong(5, programMetadata.createdAt.toEpochMilli());
                supportSqliteStatement.bindLong(6, programMetadata.expiredAt.toEpochMilli());
                return;
            default:
                EpgProgram3 epgProgram3 = (EpgProgram3) obj;
                supportSqliteStatement.bindLong(1, epgProgram3.id);
                supportSqliteStatement.bindLong(2, epgProgram3.channel);
                String str2 = epgProgram3.programId;
                // Null strings are bound explicitly as SQL NULL; the same check repeats for name
                // and description.
                if (str2 == null) {
                    supportSqliteStatement.bindNull(3);
                } else {
                    supportSqliteStatement.bindString(3, str2);
                }
                str2 = epgProgram3.name;
                if (str2 == null) {
                    supportSqliteStatement.bindNull(4);
                } else {
                    supportSqliteStatement.bindString(4, str2);
                }
                str2 = epgProgram3.description;
                if (str2 == null) {
                    supportSqliteStatement.bindNull(5);
                } else {
                    supportSqliteStatement.bindString(5, str2);
                }
                supportSqliteStatement.bindLong(6, epgProgram3.start.toEpochMilli());
                supportSqliteStatement.bindLong(7, epgProgram3.end.toEpochMilli());
                return;
        }
    }
}

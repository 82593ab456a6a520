package unnamed;

public final class ProgramInsertionAdapter extends InsertionAdapterBase {
    public final int variant;

    /**
     * Variant 0 writes program_metadata and every other value writes programs. With INSERT OR
     * REPLACE, a key conflict replaces the existing row. nullif turns an id of 0 into NULL, so
     * SQLite assigns a new rowid.
     */
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "INSERT OR REPLACE INTO `program_metadata` (`id`,`channel_id`,`start`,`end`,`created_at`,`expired_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `programs` (`id`,`channel_id`,`program_id`,`name`,`description`,`starts`,`ends`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
        }
    }

    public ProgramInsertionAdapter(RoomDatabase roomDatabase, int i) {
        this.variant = i;
        super(roomDatabase, 1);
    }

    /**
     * Bind positions are 1-based and must follow the column order in createQuery; reordering
     * either side means changing both.
     */
    public final void bind(SupportSqliteStatement supportSqliteStatement, Object obj) {
        switch (this.variant) {
            case 0:
                ProgramMetadata programMetadata = (ProgramMetadata) obj;
                supportSqliteStatement.bindLong(1, programMetadata.id);
                supportSqliteStatement.bindLong(2, programMetadata.channelId);
                supportSqliteStatement.bindLong(3, TraceUtils.toEpochMillis(programMetadata.start));
                supportSqliteStatement.bindLong(4, TraceUtils.toEpochMillis(programMetadata.end));
                supportSqliteStatement.bindLong(5, TraceUtils.toEpochMillis(programMetadata.createdAt));
                supportSqliteStatement.bindLong(6, TraceUtils.toEpochMillis(programMetadata.expiredAt));
                return;
            default:
                EpgProgram3 epgProgram3 = (EpgProgram3) obj;
                supportSqliteStatement.bindLong(1, epgProgram3.id);
                supportSqliteStatement.bindLong(2, epgProgram3.channel);
                String str2 = epgProgram3.programId;
                // Null strings are bound as SQL NULL instead of being passed to bindString.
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
                // Times are stored as longs through toEpochMillis, as in the metadata branch.
                supportSqliteStatement.bindLong(6, TraceUtils.toEpochMillis(epgProgram3.start));
                supportSqliteStatement.bindLong(7, TraceUtils.toEpochMillis(epgProgram3.end));
                return;
        }
    }
}

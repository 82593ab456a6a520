package unnamed;

/**
 * Room's query helper (androidx.room.util.DBUtil) under the name the DAO code calls it, and a static
 * binding holder of AppComponent (see UnrecordedFactory).
 */
public final class DbUtil {
    private DbUtil() {
    }

    /** Runs [query] on [db]; [maybeCopy] copies a cursor that may be too large for one window. */
    public static android.database.Cursor query(androidx.room.RoomDatabase db, androidx.sqlite.db.SupportSQLiteQuery query, boolean maybeCopy) {
        return androidx.room.util.DBUtil.query(db, query, maybeCopy, null);
    }

    /** The playlist's (M3U8) helper: the default one, which probes nothing (a guess: a playlist is only read). */
    public static final dagger.internal.Factory<Object> cursorHelper = DefaultPortalInfoSource::new;
}


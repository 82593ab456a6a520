package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** First-time content of a newly created app database. */
public final class DatabaseSetup {
    private DatabaseSetup() {
    }

    /**
     * Seeds the single settings row (id 1) that the settings DAO updates and ConfigurationStateHolder
     * reads; the columns without a default get the values the schema steps start them at.
     */
    public static void initialize(SupportSQLiteDatabase db) {
        db.execSQL("insert or ignore into settings (id, theme_id, channel_list_layout_id, pvr_list_style, "
                        + "timeshift_enabled, timeshift_cache_size, timeshift_cache_storage, download_storage, portal_id) "
                        + "values (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{1, 0, 0, 0, 0, 2147483648L, "", "", 0});
    }
}

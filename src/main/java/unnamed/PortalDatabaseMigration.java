/*
 * Upgrades the app's Room database and moves older data into it. The version field picks which
 * branch of migrate runs: branch 0 records a reschedule flag, branch 1 moves values from two
 * shared preference files into a Preference table, branch 2 adds play position and duration
 * columns to movies, and the default branch extends settings and creates the portals and
 * app_updates tables. When a legacy stbemu.db file exists, branch 2 and the default branch open it
 * through DatabaseHelper2 and copy rows from it. Only the default branch deletes that file
 * afterward, so branch 2 leaves it on disk.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class PortalDatabaseMigration extends androidx.room.migration.Migration {
    /**
     * Used to reach shared preferences and to locate the legacy database file; migrate copies it
     * into a local before branching.
     */
    public final Context context;

    // Selects which of the migrations below this instance runs.
    public final int version;

    /**
     * Leaves the selector at 0, so migrate runs the reschedule flag branch for whatever version
     * range the caller passes.
     */
    public PortalDatabaseMigration(Context context, int startVersion, int endVersion) {
        super(startVersion, endVersion);

        this.version = 0;
        this.context = context;
    }

    /**
     * The nested conditionals fix the range from the selector: 2 gives 13 to 14, 3 gives 53 to 54,
     * and any other value, 1 included, gives 9 to 10.
     */
    public PortalDatabaseMigration(Context context, int version) {
        super(version == 2 ? 13 : (version == 3 ? 53 : 9), version == 2 ? 14 : (version == 3 ? 54 : 10));

        this.version = version;
        this.context = context;
    }

    /**
     * Each branch starts by passing db to Intrinsics2.checkNotNullParameter and ends with its own
     * return, so one call runs exactly one branch.
     */
    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        Context context = this.context;
        // The default case takes every selector other than 0, 1 and 2, which includes 3.
        switch (this.version) {
            case 0: {
                Intrinsics2.checkNotNullParameter(db, "db");
                // When startVersion is 10 or more, the flag goes into the Preference table. Below that it
                // goes to shared preferences, and the version 1 step later copies it into the
                // table. INSERT OR REPLACE on the primary key overwrites any existing row instead
                // of adding a duplicate.
                if (startVersion >= 10) {
                    // SQLite numbers @-named parameters by order of first appearance, so the array
                    // fills key and then long_value; the true flag is stored as 1.
                    Object[] bindArgs = new Object[]{"reschedule_needed", 1};
                    db.execSQL("INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (@key, @long_value)",
                            bindArgs);
                    return;
                }

                // Mode 0 opens the file in private mode, and apply saves in the background, so
                // migrate can return before the value reaches disk.
                context.getSharedPreferences("androidx.work.util.preferences", 0).edit().putBoolean("reschedule_needed", true).apply();
                return;
            }
            case 1: {
                Intrinsics2.checkNotNullParameter(db, "db");
                // IF NOT EXISTS makes the create a no-op when the table is already there, so the
                // copies below always have a target.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // Moves the values kept in shared preferences into the Preference table.
                SharedPreferences preferences = context.getSharedPreferences("androidx.work.util.preferences", 0);
                // One present key is enough to copy both; the missing one gets its default.
                // Example: only reschedule_needed true stored gives the rows
                // (last_cancel_all_time_ms, 0) and (reschedule_needed, 1).
                if (preferences.contains("reschedule_needed") || preferences.contains("last_cancel_all_time_ms")) {
                    long lastCancelAllTime = preferences.getLong("last_cancel_all_time_ms", 0L);
                    long rescheduleNeeded = preferences.getBoolean("reschedule_needed", false) ? 1L : 0L;
                    // Both inserts commit together. The clear is reached only after both inserts
                    // succeed, so a failing insert leaves shared preferences untouched, and
                    // endTransaction in finally rolls back because setTransactionSuccessful was
                    // never called.
                    db.beginTransaction();

                    try {
                        Object[] bindArgs = new Object[]{"last_cancel_all_time_ms", lastCancelAllTime};
                        db.execSQL("INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (@key, @long_value)",
                                bindArgs);
                        bindArgs = new Object[]{"reschedule_needed", rescheduleNeeded};
                        db.execSQL("INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (@key, @long_value)",
                                bindArgs);
                        preferences.edit().clear().apply();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                }

                // Same pattern for the id counters; the ints are stored in the long_value column.
                // Example: only next_alarm_manager_id 7 stored gives (next_job_scheduler_id, 0)
                // and (next_alarm_manager_id, 7).
                SharedPreferences idPreferences = context.getSharedPreferences("androidx.work.util.id", 0);
                if (idPreferences.contains("next_job_scheduler_id") || idPreferences.contains("next_alarm_manager_id")) {
                    int nextJobSchedulerId = idPreferences.getInt("next_job_scheduler_id", 0);
                    int nextAlarmManagerId = idPreferences.getInt("next_alarm_manager_id", 0);
                    db.beginTransaction();

                    try {
                        Object[] bindArgs = new Object[]{"next_job_scheduler_id", nextJobSchedulerId};
                        db.execSQL("INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (@key, @long_value)",
                                bindArgs);
                        bindArgs = new Object[]{"next_alarm_manager_id", nextAlarmManagerId};
                        db.execSQL("INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (@key, @long_value)",
                                bindArgs);
                        idPreferences.edit().clear().apply();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                }

                return;
            }
            case 2: {
                Intrinsics2.checkNotNullParameter(db, "database");
                // The schema changes run before the legacy check, so they apply whether or not the
                // old file exists.
                db.execSQL("alter table movies add column play_position integer;");
                db.execSQL("create index index_play_position on movies (play_position)");
                db.execSQL("alter table movies add column duration integer;");
                db.execSQL("create index index_duration on movies (duration)");
                // getDatabasePath resolves the name inside the app's database directory; without
                // that file the step ends after the schema change.
                if (!context.getDatabasePath("stbemu.db").exists()) {
                    return;
                }

                // Copies the watch state of movies from the legacy database.
                SQLiteOpenHelper oldHelper = new DatabaseHelper2(context, 33);
                // Opens the legacy file through DatabaseHelper2 with the argument 33 and takes a
                // writable handle.
                SQLiteDatabase oldDb = oldHelper.getWritableDatabase();

                oldDb.getVersion();
                // The cursor is closed through AppUtils2.closeFinally on both paths: with the
                // thrown error before rethrowing, or with null after the loop ends.
                Cursor c = oldDb.query("movie_status", new String[]{"PORTAL", "MOVIE_ID", "SEASON_ID", "EPISODE_ID", "WATCH_STATUS", "WATCH_TIMESTAMP"}, "", new String[0], null, null, null);

                try {
                    while (c.moveToNext()) {
                        long portalId = c.getLong(c.getColumnIndexOrThrow("PORTAL"));
                        long movieId = c.getLong(c.getColumnIndexOrThrow("MOVIE_ID"));
                        long seasonId = c.getLong(c.getColumnIndexOrThrow("SEASON_ID"));
                        long episodeId = c.getLong(c.getColumnIndexOrThrow("EPISODE_ID"));
                        int watchStatus = c.getInt(c.getColumnIndexOrThrow("WATCH_STATUS"));
                        long watchTimestamp = c.getLong(c.getColumnIndexOrThrow("WATCH_TIMESTAMP"));

                        ContentValues values = new ContentValues();
                        // The legacy watch timestamp becomes the movie's play_position.
                        values.put("play_position", watchTimestamp);
                        // The second argument is the conflict algorithm. The movie id is turned
                        // into a string before matching portal_movie_id, so 42 is bound as "42"; a
                        // legacy row with no matching movie updates zero rows.
                        db.update("movies", 5, values, "portal_id = ? and portal_movie_id = ?", new Object[]{portalId, String.valueOf(movieId)});
                    }
                } catch (Throwable e) {
                    AppUtils2.closeFinally(c, e);
                    throw e;
                }

                AppUtils2.closeFinally(c, null);
                // The helper is closed only after the cursor, and only on the path where the loop
                // finished.
                oldHelper.close();
                return;
            }
            default: {
                Intrinsics2.checkNotNullParameter(db, "database");
                // SQLite adds a NOT NULL column only when it has a non-null default, which
                // existing rows then take, such as is_first_start 1 or configuration '{}'.
                db.execSQL("alter table `settings` add column `app_version_code` INTEGER not null default 0");
                db.execSQL("alter table `settings` add column `portal_id` INTEGER not null default 0");
                db.execSQL("alter table `settings` add column `is_first_start` INTEGER not null default 1");
                db.execSQL("alter table `settings` add column `auto_shut_off` INTEGER not null default 2147483647");
                db.execSQL("alter table `settings` add column `device_status` INTEGER not null default 0");
                // The remaining settings columns and the portals table with its portal_api index
                // are passed in groups to ArrayGrowth.executeStatements.
                ArrayGrowth.executeStatements(db, "alter table `settings` add column `configuration` TEXT not null default '{}'",
                        "alter table `settings` add column `player_id` TEXT not null default 'exo'",
                        "alter table `settings` add column `vod_player_id` TEXT not null default 'exo'",
                        "alter table `settings` add column `power_on_option` INTEGER not null default 0");
                ArrayGrowth.executeStatements(db, "alter table `settings` add column `start_on_boot` INTEGER not null default 0",
                        "alter table `settings` add column `app_password` TEXT",
                        "create table if not exists `portals` (\n`id` INTEGER primary key autoincrement not null, \n`name` TEXT not null, \n`portal_url` TEXT not null, \n`mac` TEXT, \n`user_defined_mac` INTEGER not null default 0, \n`serial_number` TEXT, \n`device_id` TEXT, \n`device_id2` TEXT, \n`device_signature` TEXT, \n`login` TEXT, \n`password` TEXT, \n`parental_password` TEXT not null default '0000', \n`cookie` TEXT, \n`portal_api` TEXT not null, \n`expiration_date` INTEGER not null default 0, \n`locked` INTEGER not null default 0, \n`xml_epg_url` TEXT, \n`epg_offset` INTEGER not null default 0, \n`buffer_time` INTEGER not null default 3, \n`info_bar_timeout` INTEGER not null default 5, \n`press_ok_to_play` INTEGER not null default 1, \n`one_button_pvr` INTEGER not null default 0, \n`hide_adult_categories` INTEGER not null default 0, \n`show_hidden_categories` INTEGER not null default 0, \n`hide_empty_categories` INTEGER not null default 1, \n`force4_3to16_9inAutoAR` INTEGER not null default 0, \n`ff_rew_with_left_right` INTEGER not null default 1, \n`server_side_favs` INTEGER not null default 0,\n`stream_format` TEXT)",
                        "create index if not exists `index_portals_portal_api` on `portals` (`portal_api`)");
                // app_updates gets indexes on version_code and timestamp, created after the table
                // they refer to.
                db.execSQL("create table if not exists `app_updates` (\n`id` INTEGER primary key autoincrement not null, \n`version_code` INTEGER not null, \n`release_notes` TEXT, \n`timestamp` INTEGER, \n`forced` INTEGER not null)");
                db.execSQL("create index if not exists `index_app_updates_version_code` on `app_updates` (`version_code`)");
                db.execSQL("create index if not exists `index_app_updates_timestamp` on `app_updates` (`timestamp`)");

                // Without the legacy file the step returns here, before the portal copy and before
                // portal_settings is dropped, so that table stays.
                if (!context.getDatabasePath("stbemu.db").exists()) {
                    return;
                }

                // Moves portals and settings from the legacy database, then deletes it.
                SQLiteOpenHelper oldHelper = new DatabaseHelper2(context, 46);
                // The finally closes the legacy helper even when a copy step throws; the file
                // delete comes after this block, so it is reached only when all copying completed.
                try {
                SQLiteDatabase oldDb = oldHelper.getWritableDatabase();
                // Reads every DBPORTAL row; each one becomes a row in portals combined with its
                // settings from portal_settings.
                Cursor c = oldDb.query("DBPORTAL", new String[]{"_id", "NAME", "PORTAL_URL", "MAC", "SERIAL_NUMBER", "DEVICE_ID",
                                "DEVICE_ID2", "DEVICE_SIGNATURE", "LOGIN", "PASSWORD", "PARENT_PASSWORD", "COOKIE", "USER_DEFINED_MAC",
                                "PORTAL_API_TYPE", "EXPIRATION_DATE", "LOCKED", "XML_EPG_URL"
                        },
                        "", new String[0] , null, null, null
                );

                try {
                    while (c.moveToNext()) {
                        long id = c.getLong(c.getColumnIndexOrThrow("_id"));
                        String name = c.getString(c.getColumnIndexOrThrow("NAME"));
                        String portalUrl = c.getString(c.getColumnIndexOrThrow("PORTAL_URL"));
                        String mac = c.getString(c.getColumnIndexOrThrow("MAC"));
                        String serialNumber = c.getString(c.getColumnIndexOrThrow("SERIAL_NUMBER"));
                        String deviceId = c.getString(c.getColumnIndexOrThrow("DEVICE_ID"));
                        String deviceId2 = c.getString(c.getColumnIndexOrThrow("DEVICE_ID2"));
                        String deviceSignature = c.getString(c.getColumnIndexOrThrow("DEVICE_SIGNATURE"));
                        String login = c.getString(c.getColumnIndexOrThrow("LOGIN"));
                        String password = c.getString(c.getColumnIndexOrThrow("PASSWORD"));
                        String parentalPassword = c.getString(c.getColumnIndexOrThrow("PARENT_PASSWORD"));
                        String cookie = c.getString(c.getColumnIndexOrThrow("COOKIE"));
                        boolean userDefinedMac = c.getInt(c.getColumnIndexOrThrow("USER_DEFINED_MAC")) != 0;
                        String apiType = c.getString(c.getColumnIndexOrThrow("PORTAL_API_TYPE"));
                        long expirationDate = c.getLong(c.getColumnIndexOrThrow("EXPIRATION_DATE"));
                        boolean locked = c.getInt(c.getColumnIndexOrThrow("LOCKED")) != 0;
                        String xmlEpgUrl = c.getString(c.getColumnIndexOrThrow("XML_EPG_URL"));

                        int epgOffset;
                        int bufferTime;
                        int infoBarTimeout;
                        boolean pressOkToPlay;
                        boolean oneButtonPvr;
                        boolean hideAdultCategories;
                        boolean showHiddenCategories;
                        boolean hideEmptyCategories;
                        boolean force43To169InAutoAr;
                        boolean ffRewWithLeftRight;
                        boolean serverSideFavs;
                        String streamFormat;
                        try {
                            // The settings are looked up in the database being migrated, not the
                            // legacy one, by the legacy portal id; only the first matching row is
                            // read.
                            Cursor c3 = db.query("select * from portal_settings where portal_id = ?", new Object[]{id});

                            try {
                                if (c3.moveToNext()) {
                                    epgOffset = c3.getInt(c3.getColumnIndexOrThrow("epg_offset"));
                                    bufferTime = c3.getInt(c3.getColumnIndexOrThrow("buffer_time"));
                                    infoBarTimeout = c3.getInt(c3.getColumnIndexOrThrow("info_bar_timeout"));
                                    pressOkToPlay = c3.getInt(c3.getColumnIndexOrThrow("press_ok_to_play")) != 0;
                                    oneButtonPvr = c3.getInt(c3.getColumnIndexOrThrow("one_button_pvr")) != 0;
                                    hideAdultCategories = c3.getInt(c3.getColumnIndexOrThrow("hide_adult_categories")) != 0;
                                    showHiddenCategories = c3.getInt(c3.getColumnIndexOrThrow("show_hidden_categories")) != 0;
                                    hideEmptyCategories = c3.getInt(c3.getColumnIndexOrThrow("hide_empty_categories")) != 0;
                                    force43To169InAutoAr = c3.getInt(c3.getColumnIndexOrThrow("force4_3to16_9inAutoAR")) != 0;
                                    ffRewWithLeftRight = c3.getInt(c3.getColumnIndexOrThrow("ff_rew_with_left_right")) != 0;
                                    serverSideFavs = c3.getInt(c3.getColumnIndexOrThrow("server_side_favs")) != 0;
                                    streamFormat = c3.getString(c3.getColumnIndexOrThrow("stream_format"));
                                } else {
                                    // These fallbacks equal the column defaults of the portals
                                    // table created above, so a portal without stored settings
                                    // looks the same as a new one.
                                    Log2.logger.warn("old portal settings for %d were not found", id);
                                    epgOffset = 0;
                                    bufferTime = 3;
                                    infoBarTimeout = 5;
                                    pressOkToPlay = true;
                                    oneButtonPvr = false;
                                    hideAdultCategories = false;
                                    showHiddenCategories = false;
                                    hideEmptyCategories = true;
                                    force43To169InAutoAr = false;
                                    ffRewWithLeftRight = true;
                                    serverSideFavs = false;
                                    streamFormat = null;
                                }
                            } catch (Throwable e) {
                                AppUtils2.closeFinally(c3, e);
                                throw e;
                            }

                            AppUtils2.closeFinally(c3, null);
                        } catch (Exception e) {
                            Log2.logger.error(e);
                            throw e;
                        }

                        ContentValues values = new ContentValues();
                        // Inserting the legacy id keeps ids unchanged, so the portal_id later
                        // copied into settings from the old PORTAL column still points at the same
                        // portal.
                        values.put("id", id);
                        values.put("name", name);
                        values.put("portal_url", portalUrl);
                        values.put("mac", mac);
                        values.put("user_defined_mac", userDefinedMac);
                        values.put("serial_number", serialNumber);
                        values.put("device_id", deviceId);
                        values.put("device_id2", deviceId2);
                        values.put("device_signature", deviceSignature);
                        values.put("login", login);
                        values.put("password", password);
                        // A null legacy value is stored as "0000", the same value the column
                        // default gives.
                        values.put("parental_password", parentalPassword == null ? "0000" : parentalPassword);
                        values.put("cookie", cookie);
                        values.put("portal_api", apiType);
                        values.put("expiration_date", expirationDate);
                        values.put("locked", locked);
                        values.put("xml_epg_url", xmlEpgUrl);
                        values.put("epg_offset", epgOffset);
                        values.put("buffer_time", bufferTime);
                        values.put("info_bar_timeout", infoBarTimeout);
                        values.put("press_ok_to_play", pressOkToPlay);
                        values.put("one_button_pvr", oneButtonPvr);
                        values.put("hide_adult_categories", hideAdultCategories);
                        values.put("show_hidden_categories", showHiddenCategories);
                        values.put("hide_empty_categories", hideEmptyCategories);
                        values.put("force4_3to16_9inAutoAR", force43To169InAutoAr);
                        values.put("ff_rew_with_left_right", ffRewWithLeftRight);
                        values.put("server_side_favs", serverSideFavs);
                        values.put("stream_format", streamFormat);
                        values.valueSet();

                        try {
                            // Uses the same conflict argument as the updates; an insert error is
                            // logged and rethrown.
                            db.insert("portals", 5, values);
                        } catch (Exception e) {
                            Log2.logger.error(e);
                            throw e;
                        }

                        values.valueSet();
                    }
                } catch (Throwable e) {
                    AppUtils2.closeFinally(c, e);
                    throw e;
                }

                AppUtils2.closeFinally(c, null);

                // Moves the AUTOINCREMENT counter past the copied ids. Example: copied ids 1, 2
                // and 7 set seq to 8, so ids generated later are larger than any copied one.
                db.execSQL("update SQLITE_SEQUENCE set seq = (select max(id) + 1 from portals) where name = 'portals'");
                // Reads the legacy settings rows and writes them onto the single settings row of
                // the new schema.
                Cursor c2 = oldDb.query("settings", new String[]{"VERSION", "PORTAL", "FIRST_START",
                        "AUTO_SHUT_OFF_TIMER", "PLAYER_ID", "VOD_PLAYER_ID", "DEVICE_STATUS",
                        "CONFIGURATION", "POWER_ON_OPTION", "START_ON_BOOT", "PASSWORD"
                }, "", new String[0], null, null, null);

                try {
                    while (c2.moveToNext()) {
                        int appVersionCode = c2.getInt(c2.getColumnIndexOrThrow("VERSION"));
                        long portalId = c2.getLong(c2.getColumnIndexOrThrow("PORTAL"));
                        boolean isFirstStart = c2.getInt(c2.getColumnIndexOrThrow("FIRST_START")) != 0;
                        int autoShutOff = c2.getInt(c2.getColumnIndexOrThrow("AUTO_SHUT_OFF_TIMER"));
                        int playerId = c2.getInt(c2.getColumnIndexOrThrow("PLAYER_ID"));
                        int vodPlayerId = c2.getInt(c2.getColumnIndexOrThrow("VOD_PLAYER_ID"));
                        int deviceStatus = c2.getInt(c2.getColumnIndexOrThrow("DEVICE_STATUS"));
                        String configuration = c2.getString(c2.getColumnIndexOrThrow("CONFIGURATION"));
                        int powerOnOption = c2.getInt(c2.getColumnIndexOrThrow("POWER_ON_OPTION"));
                        boolean startOnBoot = c2.getInt(c2.getColumnIndexOrThrow("START_ON_BOOT")) != 0;
                        String password = c2.getString(c2.getColumnIndexOrThrow("PASSWORD"));
                        ContentValues values = new ContentValues();
                        values.put("app_version_code", appVersionCode);
                        values.put("portal_id", portalId);
                        values.put("is_first_start", isFirstStart);
                        values.put("auto_shut_off", autoShutOff);

                        // The legacy integer player ids pass through SelectionResolver.fromId and
                        // getValue before being stored in the TEXT columns.
                        values.put("player_id", SelectionResolver.fromId(playerId).getValue());
                        values.put("vod_player_id", SelectionResolver.fromId(vodPlayerId).getValue());
                        values.put("device_status", deviceStatus);
                        // A null configuration becomes "{}", the same value as the column default.
                        if (configuration == null) {
                            configuration = "{}";
                        }

                        values.put("configuration", configuration);
                        values.put("power_on_option", powerOnOption);
                        values.put("start_on_boot", startOnBoot);
                        values.put("app_password", password);
                        // Every legacy row is written onto the row with id 1, so with several
                        // legacy rows the last one read wins; if no row has id 1, nothing changes.
                        db.update("settings", 5, values, "id = ?", new Object[]{1});
                    }
                } catch (Throwable e) {
                    AppUtils2.closeFinally(c2, e);
                    throw e;
                }

                AppUtils2.closeFinally(c2, null);

                // Dropped only after its values were merged into portals above.
                db.execSQL("drop table portal_settings");
                } finally {
                    oldHelper.close();
                }

                try {
                    // Runs after the helper is closed; an IOException, including a missing file,
                    // is rethrown as IllegalStateException, which fails the migration.
                    Files.delete(Paths.get(context.getDatabasePath("stbemu.db").getAbsolutePath()));
                    return;
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

}

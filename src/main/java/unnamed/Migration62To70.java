/*
 * Upgrades an SQLite schema by passing 62 and 70 to the base class and running a fixed sequence of
 * statements in migrate. Most existing tables are rebuilt through recreateTable: the old table is
 * renamed aside, the new definition is created, rows are copied back by column name, the backup is
 * dropped and indexes are recreated. After that, join tables and program tables are created,
 * category_channels is filled from each channel's category link, and category item counts are
 * recomputed. Per-portal ordering and state are then rebuilt through ChannelStateManager, and
 * category subtypes are stamped. The supplied database is the only state shared between steps.
 * Order matters: a table is rebuilt or created only after the tables its foreign keys and join
 * queries depend on.
 */
package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import java.util.List;

/**
 * One migration step object with no instance fields; all of its work goes through the
 * SupportSQLiteDatabase passed to migrate, and recreateTable is the shared rebuild routine for
 * every table that keeps its data.
 */
public final class Migration62To70 extends Migration {

    /**
     * Shared instance for callers that register this step; it carries no state, so reusing it
     * across databases has no side effects inside this class.
     */
    public static final Migration62To70 INSTANCE = new Migration62To70();

    /**
     * Passes 62 and 70 to the base class as the two version numbers of this step.
     */
    public Migration62To70() {
        super(62, 70);
    }

    /**
     * Moves {@code tableName} aside, recreates it with {@code createQuery}, copies the rows back
     * with {@code copyQuery}, drops the old copy and recreates the indexes.
     * Flag 4 backs the table up under the default {@code <name>_old} name, flag 0x40 also resets
     * the AUTOINCREMENT sequence to the highest copied id.
     */
    public static void recreateTable(Migration62To70 migration, SupportSQLiteDatabase database, String tableName,
                                     String createQuery, String copyQuery, List indexQueries, int flags) {
        // The backup name is only derived when bit 4 is set. With flag 68, which is 0x44 and sets
        // both bit 4 and bit 0x40, the table "movies" is backed up as "movies_old" and its
        // sequence is reset. The copy queries passed in name their source table as `<name>_old`
        // directly, so that query must agree with this derived name.
        String oldTableName;
        if ((flags & 4) != 0) {
            oldTableName = tableName.concat("_old");
        } else {
            oldTableName = null;
        }
        // Bit 0x40 is independent of bit 4; key_values is passed 4 alone, so it gets a backup name
        // but no sequence update.
        boolean resetSequence = (flags & 0x40) != 0;
        System.currentTimeMillis();
        // The rename is skipped when a table with the backup name already exists, so an existing
        // `<name>_old` is never overwritten by a second rename.
        if (!DatabaseHelper.tableExists(database, oldTableName)) {
            database.execSQL("alter table `" + tableName + "` rename to `" + oldTableName + "`");
        }
        // The create runs after the rename has freed the table name; because the statements use
        // CREATE TABLE IF NOT EXISTS, they would do nothing while a table of that name still
        // existed.
        database.execSQL(createQuery);
        System.currentTimeMillis();
        // Rows move from the backup into the new table here. Any new-schema column that the copy
        // query leaves out takes its DEFAULT, or NULL if it has none. The SELECT fails if the
        // backup lacks a column it names.
        database.execSQL(copyQuery);
        System.currentTimeMillis();
        // The backup is dropped only after the copy has returned. If the copy throws, execution
        // never reaches this line, so the old rows remain in `<name>_old`.
        database.execSQL("drop table `" + oldTableName + "`");
        System.currentTimeMillis();
        // Indexes are created only after the drop. A renamed table keeps its indexes under their
        // old names, and dropping it frees those names; until then, each IF NOT EXISTS statement
        // would find the name taken and skip. The statements run in list order, and an empty list
        // creates nothing.
        for (String statement : (List<String>) indexQueries) {
            database.execSQL(statement);
        }
        System.currentTimeMillis();
        // The sequence row for this table is set to the largest copied id, so the next
        // AUTOINCREMENT id continues from there. For example, copied ids 1, 5 and 12 give seq 12,
        // and the next insert gets 13. On an empty table MAX(id) is NULL, and seq is set to NULL.
        if (resetSequence) {
            // trimIndent strips the common leading indentation and the blank first and last lines,
            // leaving a plain three-line UPDATE. The table name is spliced in both as the FROM
            // target and as the sqlite_sequence name.
            database.execSQL(StringsKt.trimIndent("\n            UPDATE `sqlite_sequence`\n            SET `seq` = (SELECT MAX(id) FROM '"
                    + tableName + "')\n            WHERE `name` = '" + tableName + "';\n            "));
        }
        System.currentTimeMillis();
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // The epg table is renamed aside under a name ending in the current millisecond time
        // rather than being rebuilt. This method never drops it, and no new epg table is created
        // here.
        String epgBackupName = "epg_" + System.currentTimeMillis();
        // The rename is guarded by an existence check on that time-stamped name, matching the
        // guard used in recreateTable.
        if (!DatabaseHelper.tableExists(database, epgBackupName)) {
            database.execSQL("alter table `epg` rename to `" + epgBackupName + "`");
        }
        // The new categories definition adds columns that the copy below does not list: subtype,
        // custom_name, editable, is_favorite and created_by. Copied rows therefore get 0, NULL, 1,
        // 0 and the created_by default. subtype and created_by are overwritten for some rows near
        // the end of migrate.
        String categoriesCreateQuery =
                "CREATE TABLE IF NOT EXISTS `categories` (" +
                        "\n`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "\n`portal_id` INTEGER NOT NULL, " +
                        "\n`category_id` TEXT NOT NULL, " +
                        "\n`type` INTEGER NOT NULL, " +
                        "\n`subtype` INTEGER NOT NULL DEFAULT 0, " +
                        "\n`number` INTEGER, " + "\n`name` TEXT NOT NULL, " +
                        "\n`custom_name` TEXT, " +
                        "\n`is_censored` INTEGER NOT NULL, " +
                        "\n`is_user_locked` INTEGER NOT NULL, " +
                        "\n`is_hidden` INTEGER NOT NULL, " +
                        "\n`items` INTEGER NOT NULL, " +
                        "\n`position` INTEGER, " +
                        "\n`sort_by` INTEGER NOT NULL, " +
                        "\n`sort_asc` INTEGER NOT NULL, " +
                        "\n`priority` INTEGER NOT NULL, " +
                        "\n`editable` INTEGER NOT NULL DEFAULT 1, " +
                        "\n`is_favorite` INTEGER NOT NULL DEFAULT 0, " +
                        "\n`created_by` TEXT NOT NULL DEFAULT '\"system\"')";
        // The source column list matches the target list position by position; only the 14 listed
        // columns carry data across.
        String categoriesCopyQuery =
                "insert into categories(" +
                        "\n    `id`, `portal_id`, `category_id`, `type`, `number`," +
                        "\n    `name`, `is_censored`, `is_user_locked`, `is_hidden`," +
                        "\n    `items`, `position`, `sort_by`, `sort_asc`, `priority`)" +
                        "\n select " +
                        "\n    id, portal_id, category_id, type, number, " +
                        "\n    name, is_censored, is_user_locked, is_hidden, " +
                        "\n    items, position, sort_by, sort_asc, priority" +
                        "\n from categories_old";
        // Categories are rebuilt first because category_channels and category_movies, created
        // later, reference categories(id). Flag 68 backs up to categories_old and resets the
        // sequence. The unique index on (portal_id, category_id, type) is built after the copy, so
        // duplicate triplets among copied rows would make that CREATE UNIQUE INDEX fail.
        recreateTable(this, database, "categories", categoriesCreateQuery, categoriesCopyQuery, SqlStatementUtils.listOf(new String[]{
                "CREATE UNIQUE INDEX IF NOT EXISTS `category_portal_cat_id_idx` ON `categories` (`portal_id`, `category_id`, `type`)",
                "CREATE INDEX IF NOT EXISTS `index_categories_portal_id` ON `categories` (`portal_id`)",
                "CREATE INDEX IF NOT EXISTS `index_categories_category_id` ON `categories` (`category_id`)",
                "CREATE INDEX IF NOT EXISTS `index_categories_type` ON `categories` (`type`)",
                "CREATE INDEX IF NOT EXISTS `index_categories_subtype` ON `categories` (`subtype`)",
                "CREATE INDEX IF NOT EXISTS `index_categories_number` ON `categories` (`number`)",
                "CREATE INDEX IF NOT EXISTS `index_categories_name` ON `categories` (`name`)",
                "CREATE INDEX IF NOT EXISTS `index_categories_is_censored` ON `categories` (`is_censored`)",
                "CREATE INDEX IF NOT EXISTS `index_categories_is_user_locked` ON `categories` (`is_user_locked`)",
                "CREATE INDEX IF NOT EXISTS `index_categories_is_hidden` ON `categories` (`is_hidden`)",
                "CREATE INDEX IF NOT EXISTS `index_categories_items` ON `categories` (`items`)",
                "CREATE INDEX IF NOT EXISTS `index_categories_position` ON `categories` (`position`)",
                "CREATE INDEX IF NOT EXISTS `index_categories_priority` ON `categories` (`priority`)",
                "CREATE INDEX IF NOT EXISTS `index_categories_created_by` ON `categories` (`created_by`)"}), 68);
        // Every column of the new movies definition appears in the copy below, so no movie column
        // relies on its DEFAULT during the copy. The backup must therefore contain all 29 names.
        String moviesCreateQuery =
                "CREATE TABLE IF NOT EXISTS `movies` (" +
                        "\n`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "\n`portal_id` INTEGER NOT NULL, " +
                        "\n`category_id` TEXT NOT NULL, " +
                        "\n`category_type` INTEGER NOT NULL, " +
                        "\n`portal_movie_id` TEXT NOT NULL, " +
                        "\n`parent_movie_id` TEXT, " +
                        "\n`movie_id` TEXT NOT NULL, " +
                        "\n`movie_type` INTEGER NOT NULL, " +
                        "\n`name` TEXT NOT NULL, " +
                        "\n`description` TEXT, " +
                        "\n`date` TEXT, " +
                        "\n`picture_url` TEXT, " +
                        "\n`stream_url` TEXT, " +
                        "\n`is_favorite` INTEGER NOT NULL, " +
                        "\n`episodes` TEXT, " +
                        "\n`genres` TEXT NOT NULL, " +
                        "\n`episode_index` INTEGER NOT NULL DEFAULT 0, " +
                        "\n`ratings` TEXT NOT NULL, " +
                        "\n`position` INTEGER, " +
                        "\n`play_position` INTEGER, " +
                        "\n`duration` INTEGER, " +
                        "\n`aspect_ratio` INTEGER NOT NULL, " +
                        "\n`added_at` INTEGER NOT NULL, " +
                        "\n`synced_at` INTEGER NOT NULL, " +
                        "\n`sort_by` INTEGER NOT NULL, " +
                        "\n`sort_asc` INTEGER NOT NULL, " +
                        "\n`played_at` INTEGER NOT NULL, " +
                        "\n`censored` INTEGER NOT NULL, " +
                        "\n`files_count` INTEGER NOT NULL)";
        // The insert and select lists name the same columns in the same order, so values land in
        // columns of the same name.
        String moviesCopyQuery =
                "insert into movies(" +
                        "\n    `id`, `portal_id`, `category_id`, `category_type`, `portal_movie_id`, `parent_movie_id`," +
                        "\n    `movie_id`, `movie_type`, `name`, `description`, `date`, `picture_url`, " +
                        "\n    `stream_url`, `is_favorite`, `episodes`, `genres`, `episode_index`," +
                        "\n    `ratings`, `position`, `play_position`, `duration`, `aspect_ratio`, " +
                        "\n    `added_at`, `synced_at`, `sort_by`, `sort_asc`, `played_at`, `censored`, `files_count`" +
                        "\n)" +
                        "\nselect" +
                        "\n    `id`, `portal_id`, `category_id`, `category_type`, `portal_movie_id`, `parent_movie_id`," +
                        "\n    `movie_id`, `movie_type`, `name`, `description`, `date`, `picture_url`, " +
                        "\n    `stream_url`, `is_favorite`, `episodes`, `genres`, `episode_index`," +
                        "\n    `ratings`, `position`, `play_position`, `duration`, `aspect_ratio`, " +
                        "\n    `added_at`, `synced_at`, `sort_by`, `sort_asc`, `played_at`, `censored`, `files_count`" +
                        "\nfrom movies_old";
        // Movies are rebuilt before movie_tracks and category_movies, which reference movies(id).
        // The unique index makes (portal_id, category_type, portal_movie_id) one row at most.
        recreateTable(this, database, "movies", moviesCreateQuery, moviesCopyQuery, SqlStatementUtils.listOf(new String[]{
                "CREATE UNIQUE INDEX IF NOT EXISTS `movies_portal_movie_id_idx` ON `movies` (`portal_id`, `category_type`, `portal_movie_id`)",
                "CREATE INDEX IF NOT EXISTS `index_movies_portal_id` ON `movies` (`portal_id`)",
                "CREATE INDEX IF NOT EXISTS `index_movies_category_id` ON `movies` (`category_id`)",
                "CREATE INDEX IF NOT EXISTS `index_movies_category_type` ON `movies` (`category_type`)",
                "CREATE INDEX IF NOT EXISTS `index_movies_portal_movie_id` ON `movies` (`portal_movie_id`)",
                "CREATE INDEX IF NOT EXISTS `index_movies_parent_movie_id` ON `movies` (`parent_movie_id`)",
                "CREATE INDEX IF NOT EXISTS `index_movies_movie_id` ON `movies` (`movie_id`)",
                "CREATE INDEX IF NOT EXISTS `index_movies_movie_type` ON `movies` (`movie_type`)",
                "CREATE INDEX IF NOT EXISTS `index_movies_name` ON `movies` (`name`)",
                "CREATE INDEX IF NOT EXISTS `index_movies_is_favorite` ON `movies` (`is_favorite`)",
                "CREATE INDEX IF NOT EXISTS `index_movies_position` ON `movies` (`position`)",
                "CREATE INDEX IF NOT EXISTS `index_movies_play_position` ON `movies` (`play_position`)",
                "CREATE INDEX IF NOT EXISTS `index_movies_duration` ON `movies` (`duration`)",
                "CREATE INDEX IF NOT EXISTS `index_movies_added_at` ON `movies` (`added_at`)",
                "CREATE INDEX IF NOT EXISTS `index_movies_synced_at` ON `movies` (`synced_at`)",
                "CREATE INDEX IF NOT EXISTS `index_movies_played_at` ON `movies` (`played_at`)",
                "CREATE INDEX IF NOT EXISTS `index_movies_censored` ON `movies` (`censored`)"}), 68);
        // The channels copy omits favorites_count and stream_url. Copied rows start with
        // favorites_count 0 and stream_url NULL, and favorites_count is set later in migrate from
        // is_favorite.
        String channelsCreateQuery =
                "CREATE TABLE IF NOT EXISTS `channels` (" +
                        "\n`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "\n`portal_id` INTEGER NOT NULL, " +
                        "\n`channel_id` INTEGER NOT NULL, " +
                        "\n`category_id` TEXT NOT NULL, " +
                        "\n`number` INTEGER NOT NULL, " +
                        "\n`name` TEXT NOT NULL, " +
                        "\n`logo` TEXT, " +
                        "\n`has_catch_up` INTEGER NOT NULL, " +
                        "\n`is_pvr_enabled` INTEGER NOT NULL, " +
                        "\n`is_favorite` INTEGER NOT NULL, " +
                        "\n`favorites_count` INTEGER NOT NULL DEFAULT 0, " +
                        "\n`is_censored` INTEGER NOT NULL, " +
                        "\n`is_locked` INTEGER NOT NULL, " +
                        "\n`created_at` INTEGER NOT NULL, " +
                        "\n`updated_at` INTEGER NOT NULL, " +
                        "\n`position` INTEGER, " +
                        "\n`aspect_ratio` INTEGER NOT NULL, " +
                        "\n`epg_id` TEXT, " +
                        "\n`stream_url` TEXT)";
        // Only the 17 listed columns carry data across from channels_old.
        String channelsCopyQuery =
                "insert into channels (" +
                        "\n    `id`, `portal_id`, `channel_id`, `category_id`, `number`, `name`," +
                        "\n    `logo`, `has_catch_up`, `is_pvr_enabled`, `is_favorite`," +
                        "\n    `is_censored`, `is_locked`, `created_at`, `updated_at`," +
                        "\n    `position`, `aspect_ratio`, `epg_id`" +
                        "\n)" +
                        "\nselect " +
                        "\n    `id`, `portal_id`, `channel_id`, `category_id`, `number`, `name`," +
                        "\n    `logo`, `has_catch_up`, `is_pvr_enabled`, `is_favorite`," +
                        "\n    `is_censored`, `is_locked`, `created_at`, `updated_at`," +
                        "\n    `position`, `aspect_ratio`, `epg_id`" +
                        "\nfrom channels_old";
        // Channels are rebuilt before channel_tracks, category_channels, programs and
        // program_metadata, whose foreign keys or join queries use channels(id). The unique index
        // allows one row per (portal_id, channel_id).
        recreateTable(this, database, "channels", channelsCreateQuery, channelsCopyQuery, SqlStatementUtils.listOf(new String[]{
                "CREATE UNIQUE INDEX IF NOT EXISTS `channels_portal_channel_id_idx` ON `channels` (`portal_id`, `channel_id`)",
                "CREATE INDEX IF NOT EXISTS `index_channels_portal_id` ON `channels` (`portal_id`)",
                "CREATE INDEX IF NOT EXISTS `index_channels_channel_id` ON `channels` (`channel_id`)",
                "CREATE INDEX IF NOT EXISTS `index_channels_category_id` ON `channels` (`category_id`)",
                "CREATE INDEX IF NOT EXISTS `index_channels_number` ON `channels` (`number`)",
                "CREATE INDEX IF NOT EXISTS `index_channels_name` ON `channels` (`name`)",
                "CREATE INDEX IF NOT EXISTS `index_channels_has_catch_up` ON `channels` (`has_catch_up`)",
                "CREATE INDEX IF NOT EXISTS `index_channels_is_pvr_enabled` ON `channels` (`is_pvr_enabled`)",
                "CREATE INDEX IF NOT EXISTS `index_channels_is_favorite` ON `channels` (`is_favorite`)",
                "CREATE INDEX IF NOT EXISTS `index_channels_is_censored` ON `channels` (`is_censored`)",
                "CREATE INDEX IF NOT EXISTS `index_channels_is_locked` ON `channels` (`is_locked`)",
                "CREATE INDEX IF NOT EXISTS `index_channels_created_at` ON `channels` (`created_at`)",
                "CREATE INDEX IF NOT EXISTS `index_channels_updated_at` ON `channels` (`updated_at`)",
                "CREATE INDEX IF NOT EXISTS `index_channels_position` ON `channels` (`position`)"}), 68);
        // play_history keeps all seven columns; none of them has a DEFAULT.
        String playHistoryCreateQuery =
                "CREATE TABLE IF NOT EXISTS `play_history` (" +
                        "\n`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "\n`portal_id` INTEGER NOT NULL, " +
                        "\n`type` INTEGER NOT NULL, " +
                        "\n`category_id` INTEGER NOT NULL, " +
                        "\n`item_id` INTEGER NOT NULL, " +
                        "\n`played_at` INTEGER NOT NULL, " +
                        "\n`deleted_at` INTEGER)";
        String playHistoryCopyQuery =
                "insert into play_history (" +
                        "\n    `id`, `portal_id`, `type`, `category_id`, `item_id`, `played_at`, `deleted_at`" +
                        "\n)" +
                        "\nselect " +
                        "\n    `id`, `portal_id`, `type`, `category_id`, `item_id`, `played_at`, `deleted_at`" +
                        "\nfrom play_history_old";
        // play_history gets only plain indexes and no unique constraint, so repeated (portal_id,
        // item_id) pairs stay allowed.
        recreateTable(this, database, "play_history", playHistoryCreateQuery, playHistoryCopyQuery, SqlStatementUtils.listOf(new String[]{
                "CREATE INDEX IF NOT EXISTS `index_play_history_portal_id` ON `play_history` (`portal_id`)",
                "CREATE INDEX IF NOT EXISTS `index_play_history_category_id` ON `play_history` (`category_id`)",
                "CREATE INDEX IF NOT EXISTS `index_play_history_item_id` ON `play_history` (`item_id`)",
                "CREATE INDEX IF NOT EXISTS `index_play_history_played_at` ON `play_history` (`played_at`)",
                "CREATE INDEX IF NOT EXISTS `index_play_history_deleted_at` ON `play_history` (`deleted_at`)"}), 68);
        // The program_name DEFAULT only affects later inserts, because the copy below supplies
        // program_name explicitly.
        String remindersCreateQuery =
                "CREATE TABLE IF NOT EXISTS `reminders` (" +
                        "\n`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "\n`portal_id` INTEGER NOT NULL, " +
                        "\n`type` INTEGER NOT NULL, " +
                        "\n`channel_id` INTEGER NOT NULL, " +
                        "\n`program_name` TEXT NOT NULL DEFAULT '\"\"', " +
                        "\n`from` INTEGER NOT NULL, " +
                        "\n`to` INTEGER NOT NULL)";
        String remindersCopyQuery =
                "insert into reminders (" +
                        "\n    `id`, `portal_id`, `type`, `channel_id`, `program_name`, " +
                        "`from`, `to`" +
                        "\n)" +
                        "\nselect " +
                        "\n    `id`, `portal_id`, `type`, `channel_id`, `program_name`, `from`, `to`" +
                        "\nfrom reminders_old";
        // The unique index allows one reminder per (portal_id, channel_id, type, from). Copied
        // duplicates of that tuple would make its creation fail.
        recreateTable(this, database, "reminders", remindersCreateQuery, remindersCopyQuery, SqlStatementUtils.listOf(new String[]{
                "CREATE UNIQUE INDEX IF NOT EXISTS `reminders_portal_type_from_idx` ON `reminders` (`portal_id`, `channel_id`, `type`, `from`)",
                "CREATE INDEX IF NOT EXISTS `index_reminders_portal_id` ON `reminders` (`portal_id`)",
                "CREATE INDEX IF NOT EXISTS `index_reminders_type` ON `reminders` (`type`)",
                "CREATE INDEX IF NOT EXISTS `index_reminders_channel_id` ON `reminders` (`channel_id`)",
                "CREATE INDEX IF NOT EXISTS `index_reminders_from` ON `reminders` (`from`)",
                "CREATE INDEX IF NOT EXISTS `index_reminders_to` ON `reminders` (`to`)"}), 68);
        // key_values has a composite primary key and no id column. It is passed flag 4, so it is
        // backed up as key_values_old without the sqlite_sequence update, and the empty list means
        // no separate indexes are built.
        recreateTable(this, database, "key_values",
                "CREATE TABLE IF NOT EXISTS `key_values` (" +
                        "\n`portal_id` INTEGER NOT NULL, " +
                        "\n`key` TEXT NOT NULL, " +
                        "\n`value` TEXT NOT NULL, " +
                        "\n`type` INTEGER NOT NULL, " +
                        "\nPRIMARY KEY(`portal_id`, `key`))",
                "insert into key_values (" +
                        "\n    `portal_id`, `key`, `value`, `type`" +
                        "\n)" +
                        "\nselect " +
                        "\n    `portal_id`, `key`, `value`, `type`" +
                        "\nfrom key_values_old", EmptyList.INSTANCE, 4);
        // channel_tracks is rebuilt after channels so its foreign key names the freshly rebuilt
        // channels table. ON DELETE CASCADE removes a channel's track rows when that channel row
        // is deleted, if foreign keys are enforced on the connection.
        recreateTable(this, database, "channel_tracks",
                "CREATE TABLE IF NOT EXISTS `channel_tracks` (" +
                        "\n`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "\n`channel_id` INTEGER NOT NULL, " +
                        "\n`track_type` INTEGER NOT NULL, " +
                        "\n`track_index` INTEGER NOT NULL," +
                        "\n FOREIGN KEY(`channel_id`) REFERENCES `channels`(`id`) " +
                        "\n ON UPDATE NO ACTION ON DELETE CASCADE )",
                "insert into channel_tracks (" +
                        "\n    `id`, `channel_id`, `track_type`, `track_index`" +
                        "\n)" +
                        "\nselect " +
                        "\n    `id`, `channel_id`, `track_type`, `track_index`" +
                        "\nfrom channel_tracks_old", SqlStatementUtils.listOf(new String[]{
                        "CREATE UNIQUE INDEX IF NOT EXISTS `channel_tracks_channel_type_idx` ON `channel_tracks` (`channel_id`, `track_type`)",
                        "CREATE INDEX IF NOT EXISTS `index_channel_tracks_channel_id` ON `channel_tracks` (`channel_id`)"}), 68);
        // Like channel_tracks, movie_tracks comes after the movies rebuild, and its unique index
        // keeps one row per (movie_id, track_type).
        recreateTable(this, database, "movie_tracks",
                "CREATE TABLE IF NOT EXISTS `movie_tracks` (" +
                        "\n`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "\n`movie_id` INTEGER NOT NULL, " +
                        "\n`track_type` INTEGER NOT NULL, " +
                        "\n`track_index` INTEGER NOT NULL, " +
                        "\nFOREIGN KEY(`movie_id`) REFERENCES `movies`(`id`) " +
                        "\nON UPDATE NO ACTION ON DELETE CASCADE )",
                "insert into movie_tracks (" +
                        "\n    `id`, `movie_id`, `track_type`, `track_index`" +
                        "\n)" +
                        "\nselect " +
                        "\n    `id`, `movie_id`, `track_type`, `track_index`" +
                        "\nfrom movie_tracks_old",
                SqlStatementUtils.listOf(new String[]{
                        "CREATE UNIQUE INDEX IF NOT EXISTS `movie_tracks_movie_type_idx` ON `movie_tracks` (`movie_id`, `track_type`)",
                        "CREATE INDEX IF NOT EXISTS `index_movie_tracks_movie_id` ON `movie_tracks` (`movie_id`)"}), 68);
        // Every column of the new settings definition is copied, so none of its DEFAULTs apply to
        // the migrated rows. The empty index list leaves the table with only its primary key.
        recreateTable(this, database, "settings",
                "CREATE TABLE IF NOT EXISTS `settings` (" +
                        "\n`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "\n`theme_id` INTEGER NOT NULL, " +
                        "\n`channel_list_layout_id` INTEGER NOT NULL, " +
                        "\n`pvr_list_style` INTEGER NOT NULL, " +
                        "\n`timeshift_enabled` INTEGER NOT NULL, " +
                        "\n`timeshift_always_enabled` INTEGER NOT NULL DEFAULT 0, " +
                        "\n`timeshift_cache_size` INTEGER NOT NULL, " +
                        "\n`timeshift_cache_storage` TEXT NOT NULL, " +
                        "\n`download_storage` TEXT NOT NULL, " +
                        "\n`app_version_code` INTEGER NOT NULL DEFAULT 0, " +
                        "\n`portal_id` INTEGER NOT NULL, " +
                        "\n`is_first_start` INTEGER NOT NULL DEFAULT 1, " +
                        "\n`auto_shut_off` INTEGER NOT NULL DEFAULT 2147483647, " +
                        "\n`device_status` INTEGER NOT NULL DEFAULT 0, " +
                        "\n`configuration` TEXT NOT NULL DEFAULT '{}', " +
                        "\n`player_id` TEXT NOT NULL DEFAULT 'exo', " +
                        "\n`vod_player_id` TEXT NOT NULL DEFAULT 'exo', " +
                        "\n`power_on_option` INTEGER NOT NULL DEFAULT 0, " +
                        "\n`start_on_boot` INTEGER NOT NULL DEFAULT 0," +
                        "\n`app_password` TEXT)",
                "insert into settings (" +
                        "\n    id, theme_id, channel_list_layout_id, pvr_list_style, " +
                        "\n    timeshift_enabled, timeshift_always_enabled, timeshift_cache_size, " +
                        "\n    timeshift_cache_storage, download_storage, app_version_code, portal_id, " +
                        "\n    is_first_start, auto_shut_off, device_status, configuration, " +
                        "\n    player_id, vod_player_id, power_on_option, start_on_boot, app_password" +
                        "\n) " +
                        "\nselect " +
                        "\n    id, theme_id, channel_list_layout_id, pvr_list_style, " +
                        "\n    timeshift_enabled, timeshift_always_enabled, timeshift_cache_size, " +
                        "\n    timeshift_cache_storage, download_storage, app_version_code, portal_id, " +
                        "\n    is_first_start, auto_shut_off, device_status, configuration, " +
                        "\n    player_id, vod_player_id, power_on_option, start_on_boot, app_password" +
                        "\nfrom settings_old", EmptyList.INSTANCE, 68);
        // All 14 file_downloads columns are copied. The three timestamp columns are nullable and
        // are copied as they are, including NULLs.
        recreateTable(this, database, "file_downloads",
                "CREATE TABLE IF NOT EXISTS `file_downloads` (" +
                        "\n`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "\n`download_type` TEXT NOT NULL, " +
                        "\n`item_id` INTEGER NOT NULL, " +
                        "\n`name` TEXT NOT NULL, " +
                        "\n`metadata` TEXT NOT NULL, " +
                        "\n`download_id` INTEGER NOT NULL, " +
                        "\n`url` TEXT NOT NULL, " +
                        "\n`path` TEXT NOT NULL, " +
                        "\n`total_size` INTEGER NOT NULL, " +
                        "\n`downloaded_size` INTEGER NOT NULL, " +
                        "\n`status` TEXT NOT NULL, " +
                        "\n`started_at` INTEGER, " +
                        "\n`updated_at` INTEGER, " +
                        "\n`finished_at` INTEGER" +
                        "\n)",
                "insert into file_downloads (" +
                        "\n    id, download_type, item_id, name, metadata, download_id," +
                        "\n    url, path, total_size, downloaded_size, status, started_at, updated_at, finished_at" +
                        "\n) " +
                        "\nselect  " +
                        "\n    id, download_type, item_id, name, metadata, download_id," +
                        "\n    url, path, total_size, downloaded_size, status, started_at, updated_at, finished_at" +
                        "\nfrom file_downloads_old",
                SqlStatementUtils.listOf(new String[]{
                        "CREATE INDEX IF NOT EXISTS `index_file_downloads_download_type` ON `file_downloads` (`download_type`)",
                        "CREATE INDEX IF NOT EXISTS `index_file_downloads_item_id` ON `file_downloads` (`item_id`)",
                        "CREATE INDEX IF NOT EXISTS `index_file_downloads_download_id` ON `file_downloads` (`download_id`)",
                        "CREATE INDEX IF NOT EXISTS `index_file_downloads_status` ON `file_downloads` (`status`)",
                        "CREATE INDEX IF NOT EXISTS `index_file_downloads_started_at` ON `file_downloads` (`started_at`)",
                        "CREATE INDEX IF NOT EXISTS `index_file_downloads_updated_at` ON `file_downloads` (`updated_at`)",
                        "CREATE INDEX IF NOT EXISTS `index_file_downloads_finished_at` ON `file_downloads` (`finished_at`)"}), 68);
        // The portals copy stops at per_category_numbering. epg_source and fast_loading_enabled
        // take their DEFAULT of 0, and the four *_updated_at columns start as NULL for every
        // migrated portal.
        recreateTable(this, database, "portals",
                "CREATE TABLE IF NOT EXISTS `portals` (" +
                        "\n`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "\n`name` TEXT NOT NULL, " +
                        "\n`portal_url` TEXT NOT NULL, " +
                        "\n`mac` TEXT, " +
                        "\n`user_defined_mac` INTEGER NOT NULL DEFAULT 0, " +
                        "\n`serial_number` TEXT, " +
                        "\n`device_id` TEXT, " +
                        "\n`device_id2` TEXT, " +
                        "\n`device_signature` TEXT, " +
                        "\n`login` TEXT, " +
                        "\n`password` TEXT, " +
                        "\n`parental_password` TEXT NOT NULL DEFAULT '0000', " +
                        "\n`cookie` TEXT, " +
                        "\n`portal_api` TEXT NOT NULL, " +
                        "\n`expiration_date` INTEGER NOT NULL DEFAULT 0, " +
                        "\n`locked` INTEGER NOT NULL DEFAULT 0, " +
                        "\n`xml_epg_url` TEXT, " +
                        "\n`epg_offset` INTEGER NOT NULL DEFAULT 0, " +
                        "\n`buffer_time` INTEGER NOT NULL DEFAULT 3, " +
                        "\n`info_bar_timeout` INTEGER NOT NULL DEFAULT 5, " +
                        "\n`press_ok_to_play` INTEGER NOT NULL DEFAULT 1, " +
                        "\n`one_button_pvr` INTEGER NOT NULL DEFAULT 0, " +
                        "\n`hide_adult_categories` INTEGER NOT NULL DEFAULT 0, " +
                        "\n`show_hidden_categories` INTEGER NOT NULL DEFAULT 0, " +
                        "\n`hide_empty_categories` INTEGER NOT NULL DEFAULT 1, " +
                        "\n`force4_3to16_9inAutoAR` INTEGER NOT NULL DEFAULT 0, " +
                        "\n`ff_rew_with_left_right` INTEGER NOT NULL DEFAULT 1, " +
                        "\n`server_side_favs` INTEGER NOT NULL DEFAULT 0, " +
                        "\n`stream_format` TEXT, " +
                        "\n`show_adult_channels_in_favs` INTEGER NOT NULL DEFAULT 0, " +
                        "\n`per_category_numbering` INTEGER NOT NULL DEFAULT 0, " +
                        "\n`epg_source` INTEGER NOT NULL DEFAULT 0, " +
                        "\n`fast_loading_enabled` INTEGER NOT NULL DEFAULT 0, " +
                        "\n`live_tv_updated_at` INTEGER, " +
                        "\n`vod_updated_at` INTEGER, " +
                        "\n`tv_series_updated_at` INTEGER, " +
                        "\n`radio_updated_at` INTEGER)",
                "insert into portals (" +
                        "\n    id, name, portal_url, mac, user_defined_mac, serial_number, " +
                        "device_id," +
                        "\n    device_id2, device_signature, login, password, parental_password," +
                        "\n    cookie, portal_api, expiration_date, locked, xml_epg_url, " +
                        "epg_offset, " +
                        "\n    buffer_time, info_bar_timeout, press_ok_to_play, one_button_pvr, " +
                        "\n    hide_adult_categories, show_hidden_categories, hide_empty_categories," +
                        "\n    force4_3to16_9inAutoAR, ff_rew_with_left_right, server_side_favs, " +
                        "\n    stream_format, show_adult_channels_in_favs, per_category_numbering" +
                        "\n) " +
                        "\nselect" +
                        "\n    id, name, portal_url, mac, user_defined_mac, serial_number, " +
                        "device_id," +
                        "\n    device_id2, device_signature, login, password, parental_password," +
                        "\n    cookie, portal_api, expiration_date, locked, xml_epg_url, " +
                        "epg_offset, " +
                        "\n    buffer_time, info_bar_timeout, press_ok_to_play, one_button_pvr, " +
                        "\n    hide_adult_categories, show_hidden_categories, hide_empty_categories," +
                        "\n    force4_3to16_9inAutoAR, ff_rew_with_left_right, server_side_favs, " +
                        "\n    stream_format, show_adult_channels_in_favs, per_category_numbering" +
                        "\nfrom portals_old",
                SqlStatementUtils.toSingleStatement(
                        "CREATE INDEX IF NOT EXISTS `index_portals_portal_api` ON `portals` (`portal_api`)"), 68);
        // app_updates keeps all five columns and gains indexes on version_code and timestamp.
        recreateTable(this, database, "app_updates",
                "CREATE TABLE IF NOT EXISTS `app_updates` (" +
                        "\n`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "\n`version_code` INTEGER NOT NULL, " +
                        "\n`release_notes` TEXT NOT NULL, " +
                        "\n`timestamp` INTEGER NOT NULL, " +
                        "\n`forced` INTEGER NOT NULL)",
                "insert into app_updates(id, version_code, release_notes, timestamp, forced)  " +
                        "\nselect id, version_code, " +
                        "release_notes, timestamp, forced \nfrom app_updates_old",
                SqlStatementUtils.listOf(new String[]{
                        "CREATE INDEX IF NOT EXISTS `index_app_updates_version_code` ON `app_updates` (`version_code`)",
                        "CREATE INDEX IF NOT EXISTS `index_app_updates_timestamp` ON `app_updates` (`timestamp`)"}), 68);
        // radio_channels keeps all eleven columns. Its unique index allows one row per (portal_id,
        // channel_id), with channel_id stored as TEXT here.
        recreateTable(this, database, "radio_channels",
                "CREATE TABLE IF NOT EXISTS `radio_channels` (" +
                        "\n`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "\n`portal_id` INTEGER NOT NULL, " +
                        "\n`channel_id` TEXT NOT NULL, " +
                        "\n`name` TEXT NOT NULL, " +
                        "\n`number` INTEGER NOT NULL, " +
                        "\n`count` INTEGER NOT NULL, " +
                        "\n`open` INTEGER NOT NULL, " +
                        "\n`temp_link` INTEGER NOT NULL, " +
                        "\n`enabled` INTEGER NOT NULL, " +
                        "\n`volume_correction` INTEGER NOT NULL, " +
                        "\n`favorite` INTEGER NOT NULL)",
                "insert into radio_channels(" +
                        "\n    id, portal_id, channel_id, name, number, " +
                        "count, open, temp_link, " +
                        "\n    enabled, volume_correction, favorite" +
                        "\n) " +
                        "\nselect " +
                        "\n    id, portal_id, channel_id, name, number, " +
                        "count, open, temp_link, " +
                        "\n    enabled, volume_correction, favorite" +
                        "\nfrom radio_channels_old",
                SqlStatementUtils.toSingleStatement(
                        "CREATE UNIQUE INDEX IF NOT EXISTS `radio_channels_portal_channel_id_idx` ON `radio_channels` (`portal_id`, `channel_id`)"), 68);
        // category_channels is created with its indexes but no rows are copied into it; the three
        // inserts below fill it. Its foreign keys are DEFERRABLE INITIALLY DEFERRED, so SQLite
        // checks them at commit rather than per statement when enforcement is on.
        ArrayGrowth.createTableWithIndexes(database,
                "CREATE TABLE IF NOT EXISTS `category_channels` (" +
                        "\n`category_id` INTEGER NOT NULL, " +
                        "\n`channel_id` INTEGER NOT NULL, " +
                        "\n`position` INTEGER NOT NULL DEFAULT 0, " +
                        "\nPRIMARY KEY(`category_id`, `channel_id`), " +
                        "\nFOREIGN KEY(`category_id`) REFERENCES `categories`(`id`) " +
                        "\nON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, " +
                        "\nFOREIGN KEY(`channel_id`) REFERENCES `channels`(`id`) " +
                        "\nON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
                "CREATE UNIQUE INDEX IF NOT EXISTS `category_channel_idx` ON `category_channels` (`category_id`, `channel_id`)",
                "CREATE INDEX IF NOT EXISTS `index_category_channels_category_id` ON `category_channels` (`category_id`)",
                "CREATE INDEX IF NOT EXISTS `index_category_channels_channel_id` ON `category_channels` (`channel_id`)");
        // category_movies is created the same way, but nothing in this method inserts into it, so
        // it starts empty.
        ArrayGrowth.createTableWithIndexes(database,
                "CREATE TABLE IF NOT EXISTS `category_movies` (" +
                        "\n`category_id` INTEGER NOT NULL, " +
                        "\n`movie_id` INTEGER NOT NULL, " +
                        "\n`position` INTEGER NOT NULL DEFAULT 0, " +
                        "\nPRIMARY KEY(`category_id`, `movie_id`), " +
                        "\nFOREIGN KEY(`category_id`) REFERENCES `categories`(`id`) " +
                        "\nON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, " +
                        "\nFOREIGN KEY(`movie_id`) REFERENCES `movies`(`id`) " +
                        "\nON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
                "CREATE UNIQUE INDEX IF NOT EXISTS `category_movies_idx` ON `category_movies` (`category_id`, `movie_id`)",
                "CREATE INDEX IF NOT EXISTS `index_category_movies_category_id` ON `category_movies` (`category_id`)",
                "CREATE INDEX IF NOT EXISTS `index_category_movies_movie_id` ON `category_movies` (`movie_id`)");
        // programs is created with its indexes and no copied rows. Its two unique indexes make
        // both (channel_id, program_id) and (channel_id, starts, ends) one row at most.
        ArrayGrowth.createTableWithIndexes(database,
                "CREATE TABLE IF NOT EXISTS `programs` (" +
                        "\n`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "\n`channel_id` INTEGER NOT NULL, " +
                        "\n`program_id` TEXT NOT NULL, " +
                        "\n`name` TEXT NOT NULL, " +
                        "\n`description` TEXT, " +
                        "\n`starts` INTEGER NOT NULL, " +
                        "\n`ends` INTEGER NOT NULL, " +
                        "\nFOREIGN KEY(`channel_id`) REFERENCES `channels`(`id`) " +
                        "\nON UPDATE NO ACTION ON DELETE CASCADE )",
                "CREATE UNIQUE INDEX IF NOT EXISTS `programs_channel_program_id_idx` ON `programs` (`channel_id`, `program_id`)",
                "CREATE UNIQUE INDEX IF NOT EXISTS `programs_channel_starts_ends_idx` ON `programs` (`channel_id`, `starts`, `ends`)",
                "CREATE INDEX IF NOT EXISTS `index_programs_channel_id` ON `programs` (`channel_id`)");
        // program_metadata is created with direct execSQL calls rather than the helper, and it
        // also starts empty.
        database.execSQL("CREATE TABLE IF NOT EXISTS `program_metadata` (" +
                "\n`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "\n`channel_id` INTEGER NOT NULL, " +
                "\n`start` INTEGER NOT NULL, " +
                "\n`end` INTEGER NOT NULL, " +
                "\n`created_at` INTEGER NOT NULL, " +
                "\n`expired_at` INTEGER NOT NULL, " +
                "\nFOREIGN KEY(`channel_id`) REFERENCES `channels`(`id`) " +
                "\nON UPDATE NO ACTION ON DELETE CASCADE )");
        // This unique index on channel_id alone allows at most one metadata row per channel.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `program_metadata_channel_idx` ON `program_metadata` (`channel_id`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_program_metadata_start` ON `program_metadata` (`start`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_program_metadata_end` ON `program_metadata` (`end`)");
        System.currentTimeMillis();
        // Every category whose category_id compares equal to 0 is linked to every channel of the
        // same portal. Position is the row number ordered by channel number; for example, channels
        // numbered 5, 2 and 9 in one portal get positions 2, 1 and 3. The numbering is not
        // partitioned, so rows from several portals share one sequence.
        database.execSQL(
                "insert into category_channels(" +
                        "\n    `category_id`, " +
                        "\n    `channel_id`, " +
                        "\n    `position`" +
                        "\n) " +
                        "\nselect categories.id, channels.id, row_number() over (order by channels.number)" +
                        "\nfrom categories" +
                        "\ninner join channels on channels.portal_id = categories.portal_id" +
                        "\nand categories.category_id = 0");
        System.currentTimeMillis();
        System.currentTimeMillis();
        // Each channel with a positive category_id is linked to the category of the same portal
        // with the same category_id. Channels with no such category get no row because of the
        // inner join. Positions again come from row_number ordered by channel number.
        database.execSQL(
                "insert into category_channels(" +
                        "\n    `category_id`, " +
                        "\n    `channel_id`, " +
                        "\n    `position`" +
                        "\n) " +
                        "\nselect categories.id, channels.id, row_number() over (order by channels.number)" +
                        "\nfrom channels" +
                        "\ninner join categories on categories.category_id = channels.category_id" +
                        "\nand categories.portal_id = channels.portal_id" +
                        "\nwhere channels.category_id > 0");
        System.currentTimeMillis();
        System.currentTimeMillis();
        // Channels with a negative category_id are linked the same way, but they keep the position
        // value already stored on the channel instead of a computed one. Channels with category_id
        // exactly 0 are only linked through the first insert.
        database.execSQL(
                "insert into category_channels(" +
                        "\n    `category_id`, " +
                        "\n    `channel_id`, " +
                        "\n    `position`" +
                        "\n) " +
                        "\nselect categories.id, channels.id, channels.position" +
                        "\nfrom channels" +
                        "\ninner join categories on categories.category_id = channels.category_id" +
                        "\nand categories.portal_id = channels.portal_id" +
                        "\nwhere channels.category_id < 0");
        System.currentTimeMillis();
        System.currentTimeMillis();
        // Each category's items is recomputed from its category_channels links after all three
        // inserts. A category with no links gets count(*) = 0, and one linked to 3 channels gets
        // 3.
        database.execSQL("update categories\n" +
                "set items = (\n" +
                "        select count(*) \n" +
                "        from category_channels cc\n" +
                "        where cc.category_id = categories.id \n" +
                "    )\n" +
                "where categories.id > 0 -- not required, just so the linter doesn't warn it'll update all items");
        System.currentTimeMillis();
        // Portal ids are read from the rebuilt portals table, and the per-portal rebuilds below
        // run once per portal row.
        Cursor query = database.query("select id from portals");
        try {
            while (query.moveToNext()) {
                long portalId = SqlStatementUtils.getLong(query, "id");
                // For each portal, the channel order is initialised before the channel and
                // category rebuilds run; arguments 4, 2 and 3 are passed as they stand.
                ChannelStateManager.initChannelOrder(database, portalId);
                ChannelStateManager.rebuildChannelState(database, portalId, 4);
                ChannelStateManager.rebuildCategoryOrder(database, portalId, 2);
                ChannelStateManager.rebuildCategoryOrder(database, portalId, 3);
            }
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                AppUtils2.closeSafely(query, throwable);
            }
        }
        AppUtils2.closeSafely(query, null);
        // Runs once, after every portal has been processed, against the whole database.
        ChannelStateManager.refreshAllStates(database);
        System.currentTimeMillis();
        // favorites_count, which the channel copy left at its DEFAULT 0, becomes 1 for every
        // channel marked as favorite.
        database.execSQL("update channels set favorites_count = 1 where is_favorite == 1");
        System.currentTimeMillis();
        System.currentTimeMillis();
        // Category rows with category_id 0 are stamped with the ALL_ITEMS subtype and the SYSTEM
        // creator value.
        int allItemsSubtype = CategorySubtype.ALL_ITEMS.getValue();
        CategoryCreator creator = CategoryCreator.SYSTEM;
        database.execSQL(StringsKt.trimIndent("\n                update categories \n                set subtype = " + allItemsSubtype
                + ", \n                    created_by = '" + creator.getValue()
                + "'\n                where category_id = 0\n                "));
        // Categories with category_id -200 get the LOCKED subtype and the same creator value.
        database.execSQL(StringsKt.trimIndent("\n                update categories \n                set  subtype = " + CategorySubtype.LOCKED.getValue()
                + ",\n                     created_by = '" + creator.getValue()
                + "'\n                where category_id = -200\n                "));
        // This update runs last, so a category matching one of the earlier updates that also has
        // is_censored set ends with the CENSORED subtype.
        database.execSQL(StringsKt.trimIndent("\n                update categories \n                set subtype = " + CategorySubtype.CENSORED.getValue()
                + ",\n                    created_by = '" + creator.getValue()
                + "'\n                where is_censored <> 0\n                "));
        System.currentTimeMillis();
        // finalizeStates is the final call, after all table data, counts, orders and subtypes
        // above are in place.
        ChannelStateManager.finalizeStates(database);
    }

}

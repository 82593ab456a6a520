/*
 * Defines one schema migration per index. The constructor turns the index into a start version and
 * passes start and start + 1 to the superclass; migrate runs the SQL for that index on an
 * androidx.sqlite database. Most steps add a column with ALTER TABLE, or create tables and indexes
 * with if not exists. A few drop and recreate tables, and the file_downloads step copies rows from
 * movie_downloads before dropping it. Each step first rejects a null database through
 * checkNotNullParameter.
 */
package unnamed;

public final class VersionedMigration extends Migration {

    /**
     * Chooses both the switch case that migrate runs and, through startVersion, the versions the
     * step spans.
     */
    public final int version;

    public VersionedMigration(int i) {
        // startVersion is called twice with the same index; it has no side effects, so both calls
        // agree.
        super(startVersion(i), startVersion(i) + 1);

        this.version = i;
    }

    // Maps the migration index to the schema version it starts from.
    private static int startVersion(int i) {
        // Indices 27 to 29 map to 54, 55 and 56, so the last three steps run 54 to 55, 55 to 56
        // and 56 to 57.
        if (i == 27) {
            return 54;
        }
        if (i == 28) {
            return 55;
        }
        if (i == 29) {
            return 56;
        }
        // Indices 1 to 26 are offset by 26: index 1 starts at 27, and index 26 starts at 52 and
        // ends at 53. Index 0 and any value outside 1 to 29 fall back to 26, so index 0 runs 26 to
        // 27.
        return (i < 1 || i > 26) ? 26 : i + 26;
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
        // Each case ends with return, so exactly one step runs per call.
        switch (version) {
            case 0:
                // Creates key_values with a composite key, allowing one row per key within each
                // portal_id.
                Intrinsics2.checkNotNullParameter(supportSQLiteDatabase, "database");
                String str = "create table if not exists `key_values` (";
                supportSQLiteDatabase.execSQL(str + "`portal_id` INTEGER not null, `key` TEXT not null, `value` TEXT, `type` INTEGER not null, primary key(`portal_id`, `key`))");
                return;
            case 1:
                Intrinsics2.checkNotNullParameter(supportSQLiteDatabase, "database");
                // SQLite requires a default when adding a not null column; existing rows take that
                // default, here 1.
                supportSQLiteDatabase.execSQL("alter table categories add sort_asc integer not null default 1");
                return;
            case 2:
                Intrinsics2.checkNotNullParameter(supportSQLiteDatabase, "database");
                // SQLite's ADD COLUMN adds one column per statement, so two statements are needed
                // for the two columns.
                supportSQLiteDatabase.execSQL("alter table movies add sort_by integer not null default 0");
                supportSQLiteDatabase.execSQL("alter table movies add sort_asc integer not null default 1");
                return;
            case 3:
                Intrinsics2.checkNotNullParameter(supportSQLiteDatabase, "database");
                // portal_settings gets server_side_favs, set to 0 for existing rows.
                supportSQLiteDatabase.execSQL("alter table portal_settings add server_side_favs integer not null default 0");
                return;
            case 4:
                Intrinsics2.checkNotNullParameter(supportSQLiteDatabase, "database");
                supportSQLiteDatabase.execSQL("alter table movies add played_at integer not null default 0");
                supportSQLiteDatabase.execSQL("create  index `index_movies_played_at` on `movies` (`played_at`)");
                return;
            case 5:
                Intrinsics2.checkNotNullParameter(supportSQLiteDatabase, "database");
                supportSQLiteDatabase.execSQL("alter table categories add priority integer not null default 0");
                // The column must exist before an index on it can be created, so the order of
                // these two statements matters.
                supportSQLiteDatabase.execSQL("create index if not exists `index_categories_priority` on categories (`priority`)");
                return;
            case 6:
                Intrinsics2.checkNotNullParameter(supportSQLiteDatabase, "database");
                supportSQLiteDatabase.execSQL("alter table movies add censored integer not null default 0");
                supportSQLiteDatabase.execSQL("create index if not exists `index_movies_censored` on `movies` (`censored`)");
                return;
            case 7:
                Intrinsics2.checkNotNullParameter(supportSQLiteDatabase, "database");
                // epg_id is added as nullable TEXT, so existing channels read null and no default
                // is needed.
                supportSQLiteDatabase.execSQL("alter table channels add `epg_id` TEXT");
                return;
            case 8:
                Intrinsics2.checkNotNullParameter(supportSQLiteDatabase, "database");
                String str5 = "create table if not exists `channel_tracks` (";
                // Deleting a channel cascades to its track rows through the foreign key.
                supportSQLiteDatabase.execSQL(str5 + "\n`id` INTEGER, \n`channel_id` INTEGER, \n`player_id` INTEGER not null, \n`track_type` INTEGER not null, \n`track_index` INTEGER not null, \nprimary key(`id`), \nforeign key(`channel_id`) references `channels`(`id`) \non update no action on delete cascade )");
                // The unique index allows one row per channel, player and track type.
                supportSQLiteDatabase.execSQL("create unique index if not exists `channel_tracks_channel_player_type_idx` on `channel_tracks` (`channel_id`, `player_id`, `track_type`)");
                supportSQLiteDatabase.execSQL("create index if not exists `index_channel_tracks_channel_id` on `channel_tracks` (`channel_id`)");
                return;
            case 9:
                Intrinsics2.checkNotNullParameter(supportSQLiteDatabase, "database");
                // Dropping the table discards every stored track row; the recreated table has no
                // player_id column.
                supportSQLiteDatabase.execSQL("drop table channel_tracks");
                String str9 = "create table if not exists `channel_tracks` (";
                supportSQLiteDatabase.execSQL(str9 + "\n`id` INTEGER, \n`channel_id` INTEGER, \n`track_type` INTEGER not null, \n`track_index` INTEGER not null, \nprimary key(`id`), \nforeign key(`channel_id`) references `channels`(`id`) \non update no action on delete cascade )");
                // Uniqueness now covers only channel and track type.
                supportSQLiteDatabase.execSQL("create unique index if not exists `channel_tracks_channel_type_idx` on `channel_tracks` (`channel_id`, `track_type`)");
                supportSQLiteDatabase.execSQL("create index if not exists `index_channel_tracks_channel_id` on `channel_tracks` (`channel_id`)");
                return;
            case 10:
                Intrinsics2.checkNotNullParameter(supportSQLiteDatabase, "database");
                String str12 = "create table if not exists `movie_tracks` (";
                // Same shape as channel_tracks but keyed to movies; deleting a movie deletes its
                // rows.
                supportSQLiteDatabase.execSQL(str12 + "\n`id` INTEGER, \n`movie_id` INTEGER, \n`track_type` INTEGER not null, \n`track_index` INTEGER not null, \nprimary key(`id`), \nforeign key(`movie_id`) references `movies`(`id`) \non update no action on delete cascade )");
                supportSQLiteDatabase.execSQL("create unique index if not exists `movie_tracks_movie_type_idx` on `movie_tracks` (`movie_id`, `track_type`)");
                supportSQLiteDatabase.execSQL("create index if not exists `index_movie_tracks_movie_id` on `movie_tracks` (`movie_id`)");
                return;
            case 11:
                Intrinsics2.checkNotNullParameter(supportSQLiteDatabase, "database");
                // Existing portal_settings rows get 0.
                supportSQLiteDatabase.execSQL("alter table portal_settings add use_request_rate_limiter integer not null default 0");
                return;
            case 12:
                Intrinsics2.checkNotNullParameter(supportSQLiteDatabase, "database");
                // Existing portal_settings rows get 1.
                supportSQLiteDatabase.execSQL("alter table portal_settings add fast_loading_epg integer not null default 1");
                return;
            case 13:
                Intrinsics2.checkNotNullParameter(supportSQLiteDatabase, "database");
                // settings starts with one row. Its id is assigned by SQLite because a single
                // INTEGER primary key aliases the rowid.
                supportSQLiteDatabase.execSQL("create table if not exists `settings` (\n    `id` INTEGER, \n    `theme_id` INTEGER not null, \n    primary key(`id`)\n)");
                // Later steps add their columns to this table, so this row receives those columns'
                // defaults.
                supportSQLiteDatabase.execSQL("insert into settings(`theme_id`) values (0)");
                return;
            case 14:
                Intrinsics2.checkNotNullParameter(supportSQLiteDatabase, "database");
                // settings gets channel_list_layout_id, set to 0 for the row inserted when the
                // table was made.
                supportSQLiteDatabase.execSQL("alter table settings add column `channel_list_layout_id` INTEGER not null default 0");
                return;
            case 15:
                Intrinsics2.checkNotNullParameter(supportSQLiteDatabase, "database");
                // The drop and recreate discards every stored EPG row before EpgMigrations.migrate
                // runs.
                supportSQLiteDatabase.execSQL("drop table `epg`");
                String str18 = "create table if not exists `epg` (";
                supportSQLiteDatabase.execSQL(str18 + "\n`id` INTEGER, \n`portal_id` INTEGER not null, \n`channel_id` INTEGER not null, \n`epg_id` INTEGER not null, \n`real_id` TEXT, \n`name` TEXT, \n`description` TEXT, \n`starts` INTEGER not null, \n`ends` INTEGER not null, \n`stream_url` TEXT, \n`time_fix` INTEGER not null, \n`has_reminder` INTEGER not null, \n`recording` INTEGER not null, \nprimary key(`id`))");
                EpgMigrations.migrate(supportSQLiteDatabase);
                return;
            case 16:
                Intrinsics2.checkNotNullParameter(supportSQLiteDatabase, "database");
                supportSQLiteDatabase.execSQL("drop table `epg`");
                String str21 = "create table if not exists `epg` (";
                // The second rebuild adds created_at and updated_at, both defaulting to
                // current_timestamp. The indexes on them are created after EpgMigrations.migrate.
                supportSQLiteDatabase.execSQL(str21 + "\n`id` INTEGER, \n`portal_id` INTEGER not null, \n`channel_id` INTEGER not null, \n`epg_id` INTEGER not null, \n`real_id` TEXT, \n`name` TEXT, \n`description` TEXT, \n`starts` INTEGER not null, \n`ends` INTEGER not null, \n`stream_url` TEXT, \n`time_fix` INTEGER not null, \n`has_reminder` INTEGER not null, \n`recording` INTEGER not null, \n`created_at` INTEGER not null default current_timestamp, \n`updated_at` INTEGER not null default current_timestamp, \nprimary key(`id`))");
                EpgMigrations.migrate(supportSQLiteDatabase);
                supportSQLiteDatabase.execSQL("create index if not exists `index_epg_created_at` on `epg` (`created_at`)");
                supportSQLiteDatabase.execSQL("create index if not exists `index_epg_updated_at` on `epg` (`updated_at`)");
                // Every channel's epg_last_updated_at is reset to 0 once the EPG rows have been
                // dropped.
                supportSQLiteDatabase.execSQL("update channels set epg_last_updated_at = 0");
                return;
            case 17:
                Intrinsics2.checkNotNullParameter(supportSQLiteDatabase, "database");
                supportSQLiteDatabase.execSQL("alter table settings add column `pvr_list_style` INTEGER not null default 0");
                return;
            case 18:
                Intrinsics2.checkNotNullParameter(supportSQLiteDatabase, "database");
                // stream_format is nullable, so no default is required.
                supportSQLiteDatabase.execSQL("alter table `portal_settings` add column `stream_format` TEXT");
                return;
            case 19:
                Intrinsics2.checkNotNullParameter(supportSQLiteDatabase, "database");
                // This step runs no SQL, so only the version number moves.
                return;
            case 20:
                Intrinsics2.checkNotNullParameter(supportSQLiteDatabase, "database");
                // timeshift_enabled defaults to 0 in existing rows.
                supportSQLiteDatabase.execSQL("alter table settings add column `timeshift_enabled` INTEGER not null default 0");
                return;
            case 21:
                Intrinsics2.checkNotNullParameter(supportSQLiteDatabase, "database");
                // 2147483648 is 2^31, one past Java's int maximum. A SQLite INTEGER holds the
                // default, but a Java int cannot.
                supportSQLiteDatabase.execSQL("alter table settings add column `timeshift_cache_size` INTEGER not null default 2147483648");
                return;
            case 22:
                Intrinsics2.checkNotNullParameter(supportSQLiteDatabase, "database");
                // A not null TEXT column needs a default; the empty string fills existing rows.
                supportSQLiteDatabase.execSQL("alter table settings add column `timeshift_cache_storage` TEXT not null default ''");
                return;
            case 23:
                Intrinsics2.checkNotNullParameter(supportSQLiteDatabase, "database");
                // Rewrites timeshift_cache_storage to an empty string in every settings row,
                // replacing any value set since the column was added.
                supportSQLiteDatabase.execSQL("update settings set `timeshift_cache_storage` = ''");
                return;
            case 24:
                Intrinsics2.checkNotNullParameter(supportSQLiteDatabase, "database");
                String str33 = "create table if not exists `movie_downloads` (";
                // movie_downloads links to movies with delete cascade, so deleting a movie removes
                // its download rows.
                supportSQLiteDatabase.execSQL(str33 + "\n`id` INTEGER, \n`movie_id` INTEGER not null, \n`movie_name` TEXT not null,\n`download_id` INTEGER not null, \n`url` TEXT not null, \n`path` TEXT not null, \n`total_size` INTEGER not null, \n`downloaded_size` INTEGER not null, \n`status` TEXT not null, \n`started_at` TEXT, \n`updated_at` TEXT, \n`finished_at` TEXT, \nprimary key(`id`), \nforeign key(`movie_id`) references `movies`(`id`) \non update no action on delete cascade )");
                // Six single-column indexes cover movie_id, download_id, status and the three
                // timestamps.
                supportSQLiteDatabase.execSQL("create index if not exists `index_movie_downloads_movie_id` on `movie_downloads` (`movie_id`)");
                supportSQLiteDatabase.execSQL("create index if not exists `index_movie_downloads_download_id` on `movie_downloads` (`download_id`)");
                supportSQLiteDatabase.execSQL("create index if not exists `index_movie_downloads_status` on `movie_downloads` (`status`)");
                supportSQLiteDatabase.execSQL("create index if not exists `index_movie_downloads_started_at` on `movie_downloads` (`started_at`)");
                supportSQLiteDatabase.execSQL("create index if not exists `index_movie_downloads_updated_at` on `movie_downloads` (`updated_at`)");
                supportSQLiteDatabase.execSQL("create index if not exists `index_movie_downloads_finished_at` on `movie_downloads` (`finished_at`)");
                return;
            case 25:
                Intrinsics2.checkNotNullParameter(supportSQLiteDatabase, "database");
                // download_storage follows the same not null TEXT pattern with an empty default.
                supportSQLiteDatabase.execSQL("alter table settings add column `download_storage` TEXT not null default ''");
                return;
            case 26:
                Intrinsics2.checkNotNullParameter(supportSQLiteDatabase, "database");
                String str35 = "create table if not exists `file_downloads` (";
                // file_downloads has the movie_downloads columns plus download_type and metadata.
                // item_id replaces movie_id, name replaces movie_name, and there is no foreign
                // key.
                supportSQLiteDatabase.execSQL(str35 + "\n`id` INTEGER, \n`download_type` TEXT not null, \n`item_id` INTEGER not null, \n`name` TEXT not null, \n`metadata` TEXT not null, \n`download_id` INTEGER not null, \n`url` TEXT not null, \n`path` TEXT not null, \n`total_size` INTEGER not null, \n`downloaded_size` INTEGER not null, \n`status` TEXT not null, \n`started_at` TEXT, \n`updated_at` TEXT, \n`finished_at` TEXT, \nprimary key(`id`))");
                supportSQLiteDatabase.execSQL("create index if not exists `index_file_downloads_download_type` on `file_downloads` (`download_type`)");
                supportSQLiteDatabase.execSQL("create index if not exists `index_file_downloads_item_id` on `file_downloads` (`item_id`)");
                supportSQLiteDatabase.execSQL("create index if not exists `index_file_downloads_download_id` on `file_downloads` (`download_id`)");
                supportSQLiteDatabase.execSQL("create index if not exists `index_file_downloads_status` on `file_downloads` (`status`)");
                // The insert given here copies each movie_downloads row with download_type 'MOVIE'
                // and metadata '{}', mapping movie_id to item_id and movie_name to name.
                ArrayGrowth.executeStatements(supportSQLiteDatabase, "create index if not exists `index_file_downloads_started_at` on `file_downloads` (`started_at`)", "create index if not exists `index_file_downloads_updated_at` on `file_downloads` (`updated_at`)", "create index if not exists `index_file_downloads_finished_at` on `file_downloads` (`finished_at`)", "insert into file_downloads (\n    download_type, \n    item_id, name,\n    metadata, \n    download_id, \n    url, \n    path, \n    total_size, \n    downloaded_size, \n    status, \n    started_at, \n    updated_at, \n    finished_at\n)\nselect \n    'MOVIE', \n    movie_id, \n    movie_name, \n    '{}', \n    download_id, \n    url, \n    path,  \n    total_size, \n    downloaded_size, \n    status, \n    started_at, \n    updated_at, \n    finished_at \nfrom movie_downloads");
                // The drop must stay after the call carrying the insert, or the rows would be gone
                // before they are copied.
                supportSQLiteDatabase.execSQL("drop table movie_downloads");
                return;
            case 27:
                Intrinsics2.checkNotNullParameter(supportSQLiteDatabase, "database");
                // Existing movies get files_count 0.
                supportSQLiteDatabase.execSQL("alter table movies add column `files_count` INTEGER not null default 0");
                return;
            case 28:
                Intrinsics2.checkNotNullParameter(supportSQLiteDatabase, "database");
                // Existing portals get show_adult_channels_in_favs 0.
                supportSQLiteDatabase.execSQL("alter table portals add column `show_adult_channels_in_favs` INTEGER not null default 0");
                return;
            // The default branch handles index 29, the step from 56 to 57.
            default:
                Intrinsics2.checkNotNullParameter(supportSQLiteDatabase, "database");
                // Existing settings rows get timeshift_always_enabled 0.
                supportSQLiteDatabase.execSQL("alter table settings add column `timeshift_always_enabled` INTEGER not null default 0");
        }
    }
}

package com.quatetia.getbuzz.core.db.impl.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What Room's annotation processor would generate for AppDatabase (Room 2.6.1): the open helper
 * that creates the schema at version 70 (the tables as Migration62To70 leaves them, the channels.custom_name and portals.subtitle_font_size columns that the DAOs read, and the two settings columns that
 * ConfigurationStateHolder reads besides: live_tv_seeking and auto_play_tv_shows), the
 * invalidation tracker over those tables, and one lazily built DAO per getter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  static final int VERSION = 70;

  static final String[] CREATE_TABLES = {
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
                              "\n`created_by` TEXT NOT NULL DEFAULT '\"system\"')",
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
                              "\n`files_count` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `channels` (" +
                              "\n`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                              "\n`portal_id` INTEGER NOT NULL, " +
                              "\n`channel_id` INTEGER NOT NULL, " +
                              "\n`category_id` TEXT NOT NULL, " +
                              "\n`number` INTEGER NOT NULL, " +
                              "\n`name` TEXT NOT NULL, " +
                              "\n`custom_name` TEXT, " +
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
                              "\n`stream_url` TEXT)",
      "CREATE TABLE IF NOT EXISTS `play_history` (" +
                              "\n`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                              "\n`portal_id` INTEGER NOT NULL, " +
                              "\n`type` INTEGER NOT NULL, " +
                              "\n`category_id` INTEGER NOT NULL, " +
                              "\n`item_id` INTEGER NOT NULL, " +
                              "\n`played_at` INTEGER NOT NULL, " +
                              "\n`deleted_at` INTEGER)",
      "CREATE TABLE IF NOT EXISTS `reminders` (" +
                              "\n`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                              "\n`portal_id` INTEGER NOT NULL, " +
                              "\n`type` INTEGER NOT NULL, " +
                              "\n`channel_id` INTEGER NOT NULL, " +
                              "\n`program_name` TEXT NOT NULL DEFAULT '\"\"', " +
                              "\n`from` INTEGER NOT NULL, " +
                              "\n`to` INTEGER NOT NULL)",
      "CREATE TABLE IF NOT EXISTS `key_values` (" +
                              "\n`portal_id` INTEGER NOT NULL, " +
                              "\n`key` TEXT NOT NULL, " +
                              "\n`value` TEXT NOT NULL, " +
                              "\n`type` INTEGER NOT NULL, " +
                              "\nPRIMARY KEY(`portal_id`, `key`))",
      "CREATE TABLE IF NOT EXISTS `channel_tracks` (" +
                              "\n`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                              "\n`channel_id` INTEGER NOT NULL, " +
                              "\n`track_type` INTEGER NOT NULL, " +
                              "\n`track_index` INTEGER NOT NULL," +
                              "\n FOREIGN KEY(`channel_id`) REFERENCES `channels`(`id`) " +
                              "\n ON UPDATE NO ACTION ON DELETE CASCADE )",
      "CREATE TABLE IF NOT EXISTS `movie_tracks` (" +
                              "\n`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                              "\n`movie_id` INTEGER NOT NULL, " +
                              "\n`track_type` INTEGER NOT NULL, " +
                              "\n`track_index` INTEGER NOT NULL, " +
                              "\nFOREIGN KEY(`movie_id`) REFERENCES `movies`(`id`) " +
                              "\nON UPDATE NO ACTION ON DELETE CASCADE )",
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
                              "\n`app_password` TEXT, " +
            "\n`live_tv_seeking` INTEGER NOT NULL DEFAULT 0, " +
            "\n`auto_play_tv_shows` INTEGER NOT NULL DEFAULT 0)",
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
                              "\n`radio_updated_at` INTEGER, " +
                              "\n`subtitle_font_size` TEXT)",
      "CREATE TABLE IF NOT EXISTS `app_updates` (" +
                              "\n`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                              "\n`version_code` INTEGER NOT NULL, " +
                              "\n`release_notes` TEXT NOT NULL, " +
                              "\n`timestamp` INTEGER NOT NULL, " +
                              "\n`forced` INTEGER NOT NULL)",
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
      "CREATE TABLE IF NOT EXISTS `category_channels` (" +
                              "\n`category_id` INTEGER NOT NULL, " +
                              "\n`channel_id` INTEGER NOT NULL, " +
                              "\n`position` INTEGER NOT NULL DEFAULT 0, " +
                              "\nPRIMARY KEY(`category_id`, `channel_id`), " +
                              "\nFOREIGN KEY(`category_id`) REFERENCES `categories`(`id`) " +
                              "\nON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, " +
                              "\nFOREIGN KEY(`channel_id`) REFERENCES `channels`(`id`) " +
                              "\nON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
      "CREATE TABLE IF NOT EXISTS `category_movies` (" +
                              "\n`category_id` INTEGER NOT NULL, " +
                              "\n`movie_id` INTEGER NOT NULL, " +
                              "\n`position` INTEGER NOT NULL DEFAULT 0, " +
                              "\nPRIMARY KEY(`category_id`, `movie_id`), " +
                              "\nFOREIGN KEY(`category_id`) REFERENCES `categories`(`id`) " +
                              "\nON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, " +
                              "\nFOREIGN KEY(`movie_id`) REFERENCES `movies`(`id`) " +
                              "\nON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)",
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
      "CREATE TABLE IF NOT EXISTS `program_metadata` (" +
                      "\n`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                      "\n`channel_id` INTEGER NOT NULL, " +
                      "\n`start` INTEGER NOT NULL, " +
                      "\n`end` INTEGER NOT NULL, " +
                      "\n`created_at` INTEGER NOT NULL, " +
                      "\n`expired_at` INTEGER NOT NULL, " +
                      "\nFOREIGN KEY(`channel_id`) REFERENCES `channels`(`id`) " +
                      "\nON UPDATE NO ACTION ON DELETE CASCADE )"
  };

  static final String[] CREATE_INDICES = {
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
      "CREATE INDEX IF NOT EXISTS `index_categories_created_by` ON `categories` (`created_by`)",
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
      "CREATE INDEX IF NOT EXISTS `index_movies_censored` ON `movies` (`censored`)",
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
      "CREATE INDEX IF NOT EXISTS `index_channels_position` ON `channels` (`position`)",
      "CREATE INDEX IF NOT EXISTS `index_play_history_portal_id` ON `play_history` (`portal_id`)",
      "CREATE INDEX IF NOT EXISTS `index_play_history_category_id` ON `play_history` (`category_id`)",
      "CREATE INDEX IF NOT EXISTS `index_play_history_item_id` ON `play_history` (`item_id`)",
      "CREATE INDEX IF NOT EXISTS `index_play_history_played_at` ON `play_history` (`played_at`)",
      "CREATE INDEX IF NOT EXISTS `index_play_history_deleted_at` ON `play_history` (`deleted_at`)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `reminders_portal_type_from_idx` ON `reminders` (`portal_id`, `channel_id`, `type`, `from`)",
      "CREATE INDEX IF NOT EXISTS `index_reminders_portal_id` ON `reminders` (`portal_id`)",
      "CREATE INDEX IF NOT EXISTS `index_reminders_type` ON `reminders` (`type`)",
      "CREATE INDEX IF NOT EXISTS `index_reminders_channel_id` ON `reminders` (`channel_id`)",
      "CREATE INDEX IF NOT EXISTS `index_reminders_from` ON `reminders` (`from`)",
      "CREATE INDEX IF NOT EXISTS `index_reminders_to` ON `reminders` (`to`)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `channel_tracks_channel_type_idx` ON `channel_tracks` (`channel_id`, `track_type`)",
      "CREATE INDEX IF NOT EXISTS `index_channel_tracks_channel_id` ON `channel_tracks` (`channel_id`)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `movie_tracks_movie_type_idx` ON `movie_tracks` (`movie_id`, `track_type`)",
      "CREATE INDEX IF NOT EXISTS `index_movie_tracks_movie_id` ON `movie_tracks` (`movie_id`)",
      "CREATE INDEX IF NOT EXISTS `index_file_downloads_download_type` ON `file_downloads` (`download_type`)",
      "CREATE INDEX IF NOT EXISTS `index_file_downloads_item_id` ON `file_downloads` (`item_id`)",
      "CREATE INDEX IF NOT EXISTS `index_file_downloads_download_id` ON `file_downloads` (`download_id`)",
      "CREATE INDEX IF NOT EXISTS `index_file_downloads_status` ON `file_downloads` (`status`)",
      "CREATE INDEX IF NOT EXISTS `index_file_downloads_started_at` ON `file_downloads` (`started_at`)",
      "CREATE INDEX IF NOT EXISTS `index_file_downloads_updated_at` ON `file_downloads` (`updated_at`)",
      "CREATE INDEX IF NOT EXISTS `index_file_downloads_finished_at` ON `file_downloads` (`finished_at`)",
      "CREATE INDEX IF NOT EXISTS `index_portals_portal_api` ON `portals` (`portal_api`)",
      "CREATE INDEX IF NOT EXISTS `index_app_updates_version_code` ON `app_updates` (`version_code`)",
      "CREATE INDEX IF NOT EXISTS `index_app_updates_timestamp` ON `app_updates` (`timestamp`)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `radio_channels_portal_channel_id_idx` ON `radio_channels` (`portal_id`, `channel_id`)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `category_channel_idx` ON `category_channels` (`category_id`, `channel_id`)",
      "CREATE INDEX IF NOT EXISTS `index_category_channels_category_id` ON `category_channels` (`category_id`)",
      "CREATE INDEX IF NOT EXISTS `index_category_channels_channel_id` ON `category_channels` (`channel_id`)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `category_movies_idx` ON `category_movies` (`category_id`, `movie_id`)",
      "CREATE INDEX IF NOT EXISTS `index_category_movies_category_id` ON `category_movies` (`category_id`)",
      "CREATE INDEX IF NOT EXISTS `index_category_movies_movie_id` ON `category_movies` (`movie_id`)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `programs_channel_program_id_idx` ON `programs` (`channel_id`, `program_id`)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `programs_channel_starts_ends_idx` ON `programs` (`channel_id`, `starts`, `ends`)",
      "CREATE INDEX IF NOT EXISTS `index_programs_channel_id` ON `programs` (`channel_id`)",
      "CREATE UNIQUE INDEX IF NOT EXISTS `program_metadata_channel_idx` ON `program_metadata` (`channel_id`)",
      "CREATE INDEX IF NOT EXISTS `index_program_metadata_start` ON `program_metadata` (`start`)",
      "CREATE INDEX IF NOT EXISTS `index_program_metadata_end` ON `program_metadata` (`end`)"
  };

  static final String[] TABLES = {"categories", "movies", "channels", "play_history", "reminders", "key_values", "channel_tracks", "movie_tracks", "settings", "file_downloads", "portals", "app_updates", "radio_channels", "category_channels", "category_movies", "programs", "program_metadata"};

  private volatile unnamed.CategoryDao _categoryDao;

  private volatile unnamed.ChannelDao _channelDao;

  private volatile unnamed.CategoryChannelDao _categoryChannelDao;

  private volatile unnamed.CategoryMovieDao _categoryMovieDao;

  private volatile unnamed.EpisodeDao _episodeDao;

  private volatile unnamed.FavoriteDao _favoriteDao;

  private volatile unnamed.MovieDao _movieDao;

  private volatile unnamed.BookmarkDao _bookmarkDao;

  private volatile unnamed.MovieDetailsDao _movieDetailsDao;

  private volatile unnamed.PlaybackPositionDao _playbackPositionDao;

  private volatile unnamed.SearchHistoryDao _searchHistoryDao;

  private volatile unnamed.PlaylistDao _playlistDao;

  private volatile unnamed.ChannelProgramDao _channelProgramDao;

  private volatile unnamed.MovieVersionDao _movieVersionDao;

  private volatile unnamed.PortalDao2 _portalDao;

  private volatile unnamed.NotificationDao _notificationDao;

  private volatile SettingsDao _settingsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(VERSION) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        for (String sql : CREATE_TABLES) {
          db.execSQL(sql);
        }
        for (String sql : CREATE_INDICES) {
          db.execSQL(sql);
        }
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        for (String table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        final List<? extends androidx.room.RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (androidx.room.RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends androidx.room.RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (androidx.room.RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends androidx.room.RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (androidx.room.RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      /** Valid when every table of the schema is there. */
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        for (String table : TABLES) {
          try (Cursor cursor = db.query("select count(*) from sqlite_master where type = 'table' and name = ?", new Object[]{table})) {
            if (!cursor.moveToFirst() || cursor.getInt(0) != 1) {
              return new RoomOpenHelper.ValidationResult(false, table + " is missing");
            }
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "app-database-70", "app-database-70");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      for (String table : TABLES) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    return new HashMap<Class<?>, List<Class<?>>>();
  }

  @Override
  @NonNull
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
  }

  @Override
  public unnamed.CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new unnamed.CategoryDaoImpl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public unnamed.ChannelDao channelDao() {
    if (_channelDao != null) {
      return _channelDao;
    } else {
      synchronized(this) {
        if(_channelDao == null) {
          _channelDao = new unnamed.ChannelDaoImpl(this);
        }
        return _channelDao;
      }
    }
  }

  @Override
  public unnamed.CategoryChannelDao categoryChannelDao() {
    if (_categoryChannelDao != null) {
      return _categoryChannelDao;
    } else {
      synchronized(this) {
        if(_categoryChannelDao == null) {
          _categoryChannelDao = new unnamed.CategoryChannelDao(this);
        }
        return _categoryChannelDao;
      }
    }
  }

  @Override
  public unnamed.CategoryMovieDao getCategoryMovieDao() {
    if (_categoryMovieDao != null) {
      return _categoryMovieDao;
    } else {
      synchronized(this) {
        if(_categoryMovieDao == null) {
          _categoryMovieDao = new unnamed.CategoryMovieDao(this);
        }
        return _categoryMovieDao;
      }
    }
  }

  @Override
  public unnamed.EpisodeDao getEpisodeDao() {
    if (_episodeDao != null) {
      return _episodeDao;
    } else {
      synchronized(this) {
        if(_episodeDao == null) {
          _episodeDao = new unnamed.EpisodeDao() { };
        }
        return _episodeDao;
      }
    }
  }

  @Override
  public unnamed.FavoriteDao getFavoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new unnamed.FavoriteDao() { };
        }
        return _favoriteDao;
      }
    }
  }

  @Override
  public unnamed.MovieDao getMovieDao() {
    if (_movieDao != null) {
      return _movieDao;
    } else {
      synchronized(this) {
        if(_movieDao == null) {
          _movieDao = new unnamed.MovieDaoImpl(this);
        }
        return _movieDao;
      }
    }
  }

  @Override
  public unnamed.BookmarkDao getBookmarkDao() {
    if (_bookmarkDao != null) {
      return _bookmarkDao;
    } else {
      synchronized(this) {
        if(_bookmarkDao == null) {
          _bookmarkDao = new unnamed.BookmarkDao() { };
        }
        return _bookmarkDao;
      }
    }
  }

  @Override
  public unnamed.MovieDetailsDao getMovieDetailsDao() {
    if (_movieDetailsDao != null) {
      return _movieDetailsDao;
    } else {
      synchronized(this) {
        if(_movieDetailsDao == null) {
          _movieDetailsDao = new unnamed.MovieDetailsDao() { };
        }
        return _movieDetailsDao;
      }
    }
  }

  @Override
  public unnamed.PlaybackPositionDao getPlaybackPositionDao() {
    if (_playbackPositionDao != null) {
      return _playbackPositionDao;
    } else {
      synchronized(this) {
        if(_playbackPositionDao == null) {
          _playbackPositionDao = new unnamed.PlaybackPositionDao() { };
        }
        return _playbackPositionDao;
      }
    }
  }

  @Override
  public unnamed.SearchHistoryDao getSearchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new unnamed.SearchHistoryDao() { };
        }
        return _searchHistoryDao;
      }
    }
  }

  @Override
  public unnamed.PlaylistDao getPlaylistDao() {
    if (_playlistDao != null) {
      return _playlistDao;
    } else {
      synchronized(this) {
        if(_playlistDao == null) {
          _playlistDao = new unnamed.PlaylistDao() { };
        }
        return _playlistDao;
      }
    }
  }

  @Override
  public unnamed.ChannelProgramDao getChannelProgramDao() {
    if (_channelProgramDao != null) {
      return _channelProgramDao;
    } else {
      synchronized(this) {
        if(_channelProgramDao == null) {
          _channelProgramDao = new unnamed.ChannelProgramDao() { };
        }
        return _channelProgramDao;
      }
    }
  }

  @Override
  public unnamed.MovieVersionDao getMovieVersionDao() {
    if (_movieVersionDao != null) {
      return _movieVersionDao;
    } else {
      synchronized(this) {
        if(_movieVersionDao == null) {
          _movieVersionDao = new unnamed.MovieVersionDao() { };
        }
        return _movieVersionDao;
      }
    }
  }

  @Override
  public unnamed.PortalDao2 portalDao() {
    if (_portalDao != null) {
      return _portalDao;
    } else {
      synchronized(this) {
        if(_portalDao == null) {
          _portalDao = new unnamed.PortalDaoImpl(this);
        }
        return _portalDao;
      }
    }
  }

  @Override
  public unnamed.NotificationDao getNotificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new unnamed.NotificationDao() { };
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public SettingsDao getSettingsDao() {
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      synchronized(this) {
        if(_settingsDao == null) {
          _settingsDao = new SettingsDao(this);
        }
        return _settingsDao;
      }
    }
  }
}

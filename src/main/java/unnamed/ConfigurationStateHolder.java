/*
 * Loads the one settings row with id 1 at construction and keeps it in memory as a SettingsEntity,
 * and reads are served from that object. Each setter first assigns the new value on the in-memory
 * entity and then writes the same value to the database. Most setters do this through a pooled
 * update statement borrowed from SettingsDao, run inside a transaction on the DAO's RoomDatabase.
 * Enum-like settings are stored as their numeric id or value and mapped back to constants when the
 * row is read. The constructor must succeed before any setter can run, and getSettings hands out
 * the same entity the setters change, so callers see later updates.
 */
package unnamed;

import android.database.Cursor;

import java.io.IOException;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quatetia.getbuzz.core.db.impl.room.AppDatabase;
import com.quatetia.getbuzz.core.db.impl.room.SettingsDao;

public final class ConfigurationStateHolder implements ConfigurationState, ThemePreferences {
    /**
     * Loaded once in the constructor and never replaced; setters assign its fields directly, so it
     * is the in-memory mirror of the row, shared with everyone holding getSettings' result.
     */
    public final SettingsEntity settings;
    /**
     * Supplies both the RoomDatabase (__db) and the pooled update statements that the setters
     * borrow and return.
     */
    public final SettingsDao settingsDao;
    public final AppDatabase database;

    /**
     * Runs a blocking query on the calling thread and throws IllegalArgumentException when there
     * is no settings row, so a holder can only exist once that row has been created.
     */
    public ConfigurationStateHolder(AppDatabase database) {
        this.database = database;
        this.settingsDao = database.getSettingsDao();
        SettingsEntity settingsOrNull = null;
        // The query takes one bind argument, the row id; binding 1L fixes the lookup to the row
        // whose id is 1.
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("select * from settings where id = ?", 1);
        sql.bindLong(1, 1L);
        RoomDatabase __db = settingsDao.__db;
        // Room's check that this blocking read is not being run inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, sql, false);
        try {
            // Column positions are looked up by name and the lookup throws when a column is
            // absent, so renaming or dropping any of these columns fails here before any value is
            // read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
            int _cursorIndexOfChannelListLayoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_list_layout_id");
            int _cursorIndexOfPvrListStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "pvr_list_style");
            int _cursorIndexOfTimeshiftEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift_enabled");
            int _cursorIndexOfTimeshiftAlwaysEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift_always_enabled");
            int _cursorIndexOfTimeshiftCacheSize = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift_cache_size");
            int _cursorIndexOfTimeshiftCacheStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift_cache_storage");
            int _cursorIndexOfDownloadStorage = CursorUtil.getColumnIndexOrThrow(_cursor, "download_storage");
            int _cursorIndexOfAppVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version_code");
            int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portal_id");
            int _cursorIndexOfIsFirstStart = CursorUtil.getColumnIndexOrThrow(_cursor, "is_first_start");
            int _cursorIndexOfAutoShutOff = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_shut_off");
            int _cursorIndexOfDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "device_status");
            int _cursorIndexOfConfiguration = CursorUtil.getColumnIndexOrThrow(_cursor, "configuration");
            int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "player_id");
            int _cursorIndexOfVodPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_player_id");
            int _cursorIndexOfPowerOnOption = CursorUtil.getColumnIndexOrThrow(_cursor, "power_on_option");
            int _cursorIndexOfStartOnBoot = CursorUtil.getColumnIndexOrThrow(_cursor, "start_on_boot");
            int _cursorIndexOfAppPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "app_password");
            int _cursorIndexOfLiveTvSeeking = CursorUtil.getColumnIndexOrThrow(_cursor, "live_tv_seeking");
            int _cursorIndexOfAutoPlayTvShows = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_play_tv_shows");
            // With no matching row moveToFirst returns false, settingsOrNull stays null, and the
            // check after the finally block throws; only the first row is ever read.
            if (_cursor.moveToFirst()) {
                ThemeColor _tmpThemeId;
                LayoutId _tmpChannelListLayoutId;
                PvrListStyle _tmpPvrListStyle;
                StorageDirectory _tmpTimeshiftCacheStorage;
                StorageDirectory _tmpDownloadStorage;
                DelayOption _tmpAutoShutOff;
                LaunchAction _tmpPowerOnOption;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final int _tmpThemeId_1;
                _tmpThemeId_1 = _cursor.getInt(_cursorIndexOfThemeId);
                // Stored ids are mapped back to the first enum constant with that id, else a default
                _tmpThemeId = null;
                for (ThemeColor themeColor : ThemeColor.values()) {
                    if (themeColor.getId() == _tmpThemeId_1) {
                        _tmpThemeId = themeColor;
                        break;
                    }
                }
                if (_tmpThemeId == null) {
                    _tmpThemeId = ThemeColor.DEFAULT;
                }
                final int _tmpChannelListLayoutId_1;
                _tmpChannelListLayoutId_1 = _cursor.getInt(_cursorIndexOfChannelListLayoutId);
                // The layout uses the same first-match lookup, by getValue; a stored number that
                // no LayoutId reports becomes LayoutId.SIMPLE rather than leaving the field null.
                _tmpChannelListLayoutId = null;
                for (LayoutId layoutId : LayoutId.values()) {
                    if (layoutId.getValue() == _tmpChannelListLayoutId_1) {
                        _tmpChannelListLayoutId = layoutId;
                        break;
                    }
                }
                if (_tmpChannelListLayoutId == null) {
                    _tmpChannelListLayoutId = LayoutId.SIMPLE;
                }
                final int _tmpPvrListStyle_1;
                _tmpPvrListStyle_1 = _cursor.getInt(_cursorIndexOfPvrListStyle);
                _tmpPvrListStyle = null;
                for (PvrListStyle pvrListStyle : PvrListStyle.values()) {
                    if (pvrListStyle.getValue() == _tmpPvrListStyle_1) {
                        _tmpPvrListStyle = pvrListStyle;
                        break;
                    }
                }
                // A style number that no PvrListStyle reports falls back to GRID.
                if (_tmpPvrListStyle == null) {
                    _tmpPvrListStyle = PvrListStyle.GRID;
                }
                final boolean _tmpTimeshiftEnabled;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfTimeshiftEnabled);
                // Booleans are stored as integers and any non-zero value reads as true, so 1 and 2
                // both give true and only 0 gives false.
                _tmpTimeshiftEnabled = _tmp != 0;
                final boolean _tmpTimeshiftAlwaysEnabled;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfTimeshiftAlwaysEnabled);
                _tmpTimeshiftAlwaysEnabled = _tmp_1 != 0;
                final long _tmpTimeshiftCacheSize;
                _tmpTimeshiftCacheSize = _cursor.getLong(_cursorIndexOfTimeshiftCacheSize);
                final String _tmpTimeshiftCacheStorage_1;
                // A NULL column becomes a null Java string without calling getString on it.
                if (_cursor.isNull(_cursorIndexOfTimeshiftCacheStorage)) {
                    _tmpTimeshiftCacheStorage_1 = null;
                } else {
                    _tmpTimeshiftCacheStorage_1 = _cursor.getString(_cursorIndexOfTimeshiftCacheStorage);
                }
                // The StorageDirectory is built even from a null path, so the entity's timeshift
                // storage object is never null; only the path inside it may be.
                _tmpTimeshiftCacheStorage = new StorageDirectory(_tmpTimeshiftCacheStorage_1);
                final String _tmpDownloadStorage_1;
                if (_cursor.isNull(_cursorIndexOfDownloadStorage)) {
                    _tmpDownloadStorage_1 = null;
                } else {
                    _tmpDownloadStorage_1 = _cursor.getString(_cursorIndexOfDownloadStorage);
                }
                // The download directory is wrapped the same way, null path included.
                _tmpDownloadStorage = new StorageDirectory(_tmpDownloadStorage_1);
                final int _tmpAppVersionCode;
                _tmpAppVersionCode = _cursor.getInt(_cursorIndexOfAppVersionCode);
                final long _tmpPortalId;
                _tmpPortalId = _cursor.getLong(_cursorIndexOfPortalId);
                final boolean _tmpIsFirstStart;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsFirstStart);
                _tmpIsFirstStart = _tmp_2 != 0;
                final int _tmpAutoShutOff_1;
                _tmpAutoShutOff_1 = _cursor.getInt(_cursorIndexOfAutoShutOff);
                _tmpAutoShutOff = null;
                // Auto shut-off uses the same first-match lookup; a stored number that no
                // DelayOption reports becomes DelayOption.NEVER.
                for (DelayOption delayOption : DelayOption.values()) {
                    if (delayOption.getValue() == _tmpAutoShutOff_1) {
                        _tmpAutoShutOff = delayOption;
                        break;
                    }
                }
                if (_tmpAutoShutOff == null) {
                    _tmpAutoShutOff = DelayOption.NEVER;
                }
                final int _tmpDeviceStatus;
                _tmpDeviceStatus = _cursor.getInt(_cursorIndexOfDeviceStatus);
                final DeviceStatus _tmpDeviceStatus_1;
                // Device status, both player ids and the power-on option go through
                // DeviceStatusMapper, Converters and LaunchAction rather than inline loops, so
                // their handling of unknown values is decided by those helpers.
                _tmpDeviceStatus_1 = DeviceStatusMapper.fromValue(_tmpDeviceStatus);
                final String _tmpConfiguration;
                if (_cursor.isNull(_cursorIndexOfConfiguration)) {
                    _tmpConfiguration = null;
                } else {
                    _tmpConfiguration = _cursor.getString(_cursorIndexOfConfiguration);
                }
                final String _tmpPlayerId_1;
                if (_cursor.isNull(_cursorIndexOfPlayerId)) {
                    _tmpPlayerId_1 = null;
                } else {
                    _tmpPlayerId_1 = _cursor.getString(_cursorIndexOfPlayerId);
                }
                final PlayerId _tmpPlayerId = Converters.toPlayerId(_tmpPlayerId_1);
                final String _tmpVodPlayerId_1;
                if (_cursor.isNull(_cursorIndexOfVodPlayerId)) {
                    _tmpVodPlayerId_1 = null;
                } else {
                    _tmpVodPlayerId_1 = _cursor.getString(_cursorIndexOfVodPlayerId);
                }
                final PlayerId _tmpVodPlayerId = Converters.toPlayerId(_tmpVodPlayerId_1);
                final int _tmpPowerOnOption_1;
                _tmpPowerOnOption_1 = _cursor.getInt(_cursorIndexOfPowerOnOption);
                _tmpPowerOnOption = LaunchAction.fromId(_tmpPowerOnOption_1);
                final boolean _tmpStartOnBoot;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfStartOnBoot);
                _tmpStartOnBoot = _tmp_3 != 0;
                final String _tmpAppPassword;
                if (_cursor.isNull(_cursorIndexOfAppPassword)) {
                    _tmpAppPassword = null;
                } else {
                    _tmpAppPassword = _cursor.getString(_cursorIndexOfAppPassword);
                }
                final boolean _tmpLiveTvSeeking;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfLiveTvSeeking);
                _tmpLiveTvSeeking = _tmp_4 != 0;
                final boolean _tmpAutoPlayTvShows;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfAutoPlayTvShows);
                _tmpAutoPlayTvShows = _tmp_5 != 0;
                // Arguments are positional, so this order must stay in step with the
                // SettingsEntity constructor; swapping two values of the same type, such as the
                // two PlayerId arguments, would still compile.
                settingsOrNull = new SettingsEntity(_tmpId, _tmpThemeId, _tmpChannelListLayoutId, _tmpPvrListStyle, _tmpTimeshiftEnabled, _tmpTimeshiftAlwaysEnabled, _tmpTimeshiftCacheSize, _tmpTimeshiftCacheStorage, _tmpDownloadStorage, _tmpAppVersionCode, _tmpPortalId, _tmpIsFirstStart, _tmpAutoShutOff, _tmpDeviceStatus_1, _tmpConfiguration, _tmpPlayerId, _tmpVodPlayerId, _tmpPowerOnOption, _tmpStartOnBoot, _tmpAppPassword, _tmpLiveTvSeeking, _tmpAutoPlayTvShows);
            }
        } finally {
            // Closing the cursor and releasing the query in finally hands both back even when a
            // column lookup or a mapping throws.
            _cursor.close();
            sql.release();
        }

        // settingsOrNull is null here only when the query found no row.
        if (settingsOrNull == null) {
            throw new IllegalArgumentException("Settings not found. Database corrupted or not properly initialized".toString());
        }
        this.settings = settingsOrNull;
    }


    /**
     * Writes the start-on-boot flag as 1 or 0 through the DAO's pooled start-on-boot statement.
     */
    public void setStartOnBoot(boolean startOnBoot) {
        // The entity changes before the write; if executeUpdateDelete throws, the transaction
        // rolls back but this field keeps the new value.
        settings.startOnBoot = startOnBoot;
        SettingsDao _dao = settingsDao;

        RoomDatabase __db = _dao.__db;
        __db.assertNotSuspendingTransaction();
        // Pooled statements belong to the DAO and must go back after use; the finally block
        // releases this one even on failure.
        SupportSQLiteStatement _stmt = _dao.startOnBootPool.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, startOnBoot ? 1: 0);
        // The transaction commits only if setTransactionSuccessful is reached; an exception from
        // the update skips that call, so endTransaction rolls the write back.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            _dao.startOnBootPool.release(_stmt);
        }
    }


    /** Live TV seeking on or off (the configuration page's item). */
    public void setLiveTvSeeking(boolean enabled) {
        // Unlike the other setters, this compiles a new statement on each call instead of
        // borrowing a pooled one, and runs it without an explicit transaction.
        settings.liveTvSeeking = enabled;
        // The UPDATE has no WHERE clause, so it sets live_tv_seeking on every row of the table;
        // the constructor only ever reads row 1.
        SupportSQLiteStatement statement = settingsDao.__db.compileStatement("update settings set live_tv_seeking = ?");
        try {
            // true is stored as 1 and false as 0, matching the constructor's non-zero test.
            statement.bindLong(1, enabled ? 1 : 0);
            statement.executeUpdateDelete();
        } finally {
            try {
                // Closing in finally frees the compiled statement even when the update throws; an
                // IOException from close is dropped.
                statement.close();
            } catch (IOException ignored) {
            }
        }
    }

    public void setAutoShutOff(DelayOption autoShutOff) {
        settings.autoShutOff = autoShutOff;
        SettingsDao _dao = settingsDao;

        RoomDatabase __db = _dao.__db;
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = _dao.autoShutOffPool.acquire();
        int _argIndex = 1;
        int _tmp;
        // autoShutOff must be non-null, since getValue is called on it; the constructor maps the
        // stored number back to the first DelayOption reporting it, else NEVER.
        _tmp = autoShutOff.getValue();
        _stmt.bindLong(_argIndex, _tmp);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            _dao.autoShutOffPool.release(_stmt);
        }
    }


    public void setConfiguration(String configuration) {
        // The raw string goes into the entity and the column unchanged; the constructor reads it
        // back as is, giving null for a NULL column.
        settings.configuration = configuration;
        SettingsDao _dao = settingsDao;

        RoomDatabase __db = _dao.__db;
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = _dao.configurationPool.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, configuration);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            _dao.configurationPool.release(_stmt);
        }
    }


    public void setPlayerId(PlayerId playerId) {
        // Sets the live player id, which getPlayerId returns for every stream type except the one
        // at ordinal 1.
        settings.playerId = playerId;
        SettingsDao _dao = settingsDao;

        RoomDatabase __db = _dao.__db;
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = _dao.playerIdPool.acquire();
        int _argIndex = 1;
        String _tmp;
        // The PlayerId itself must be non-null, but its value may be null and is then written as
        // SQL NULL; on reading, that null string is passed to Converters.toPlayerId.
        _tmp = playerId.getValue();
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            _dao.playerIdPool.release(_stmt);
        }
    }


    public void setVodPlayerId(PlayerId playerId) {
        // Same steps as setPlayerId, but for the VOD field and statement that getPlayerId uses for
        // ordinal 1.
        settings.vodPlayerId = playerId;
        SettingsDao _dao = settingsDao;

        RoomDatabase __db = _dao.__db;
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = _dao.vodPlayerIdPool.acquire();
        int _argIndex = 1;
        String _tmp;
        _tmp = playerId.getValue();
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _tmp);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            _dao.vodPlayerIdPool.release(_stmt);
        }
    }


    /** The theme menu's view of the row (ThemeManagerImpl's preferences). */
    @Override
    public ThemeState getState() {
        // A fresh ThemeState is built from the current themeId on each call, so it reflects the
        // latest setThemeId.
        return new ThemeState(settings.themeId);
    }

    @Override
    public void setTheme(ThemeColor theme) {
        // Delegates to setThemeId, so the interface call also rewrites the stored row.
        setThemeId(theme);
    }

    public void setThemeId(ThemeColor themeId) {
        settings.themeId = themeId;
        SettingsDao _dao = settingsDao;

        RoomDatabase __db = _dao.__db;
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = _dao.themeIdPool.acquire();
        int _argIndex = 1;
        Integer _tmp;
        // getId's result is boxed into an Integer and a null id is written as SQL NULL; themeId
        // itself must be non-null.
        _tmp = themeId.getId();
        if (_tmp == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindLong(_argIndex, _tmp);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            _dao.themeIdPool.release(_stmt);
        }
    }


    public void setLayoutId(LayoutId layoutId) {
        settings.layoutId = layoutId;
        SettingsDao _dao = settingsDao;

        RoomDatabase __db = _dao.__db;
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = _dao.layoutIdPool.acquire();
        int _argIndex = 1;
        int _tmp;
        // Stores layoutId.getValue(), the same number the constructor matches against the LayoutId
        // constants, falling back to SIMPLE.
        _tmp = layoutId.getValue();
        _stmt.bindLong(_argIndex, _tmp);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            _dao.layoutIdPool.release(_stmt);
        }
    }


    public void setPvrListStyle(PvrListStyle pvrListStyle) {
        settings.pvrListStyle = pvrListStyle;
        SettingsDao _dao = settingsDao;

        RoomDatabase __db = _dao.__db;
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = _dao.pvrListStylePool.acquire();
        int _argIndex = 1;
        int _tmp;
        // Stores the style's getValue(), which the constructor maps back to a PvrListStyle, else
        // GRID.
        _tmp = pvrListStyle.getValue();
        _stmt.bindLong(_argIndex, _tmp);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            _dao.pvrListStylePool.release(_stmt);
        }
    }


    public void setTimeshiftCacheSize(long timeshiftCacheSize) {
        settings.timeshiftCacheSize = timeshiftCacheSize;
        SettingsDao _dao = settingsDao;

        RoomDatabase __db = _dao.__db;
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = _dao.timeshiftCacheSizePool.acquire();
        int _argIndex = 1;
        // The size is stored as given, with no range check, and is read back with getLong, so any
        // long round-trips.
        _stmt.bindLong(_argIndex, timeshiftCacheSize);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            _dao.timeshiftCacheSizePool.release(_stmt);
        }
    }


    public void setTimeshiftEnabled(boolean timeshiftEnabled) {
        // Changes only the timeshiftEnabled field and its statement; the always-enabled flag has
        // its own setter.
        settings.timeshiftEnabled = timeshiftEnabled;
        SettingsDao _dao = settingsDao;

        RoomDatabase __db = _dao.__db;
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = _dao.timeshiftEnabledPool.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timeshiftEnabled ? 1: 0);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            _dao.timeshiftEnabledPool.release(_stmt);
        }
    }


    public void setTimeshiftStorage(StorageDirectory timeshiftStorage, boolean changeOnlyIfNotNull) {
        // The in-memory field is replaced whichever branch runs; the flag only chooses between
        // timeshiftStoragePool and timeshiftStorageDefaultPool, and both receive the same path.
        settings.timeshiftStorage = timeshiftStorage;
        SettingsDao _dao = settingsDao;
        // timeshiftStorage must be non-null; a null path inside it is bound as SQL NULL in either
        // branch.
        String s = timeshiftStorage.getPath();


        RoomDatabase __db;
        SupportSQLiteStatement _stmt;
        int _argIndex;
        if (changeOnlyIfNotNull) {

            __db = _dao.__db;
            __db.assertNotSuspendingTransaction();
            _stmt = _dao.timeshiftStoragePool.acquire();
            _argIndex = 1;
            if (s == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, s);
            }
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
                _dao.timeshiftStoragePool.release(_stmt);
            }
        } else {

            __db = _dao.__db;
            __db.assertNotSuspendingTransaction();
            _stmt = _dao.timeshiftStorageDefaultPool.acquire();
            _argIndex = 1;
            if (s == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, s);
            }
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
                _dao.timeshiftStorageDefaultPool.release(_stmt);
            }
        }
    }


    public void setDownloadStorage(StorageDirectory downloadStorage, boolean changeOnlyIfNotNull) {
        // Same two-statement choice as setTimeshiftStorage, using the download-storage pools;
        // downloadStorage must be non-null, while its path may be null.
        settings.downloadStorage = downloadStorage;
        SettingsDao _dao = settingsDao;
        String s = downloadStorage.getPath();


        RoomDatabase __db;
        SupportSQLiteStatement _stmt;
        int _argIndex;
        if (changeOnlyIfNotNull) {

            __db = _dao.__db;
            __db.assertNotSuspendingTransaction();
            _stmt = _dao.downloadStoragePool.acquire();
            _argIndex = 1;
            if (s == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, s);
            }
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
                _dao.downloadStoragePool.release(_stmt);
            }
        } else {

            __db = _dao.__db;
            __db.assertNotSuspendingTransaction();
            _stmt = _dao.downloadStorageDefaultPool.acquire();
            _argIndex = 1;
            if (s == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, s);
            }
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
                _dao.downloadStorageDefaultPool.release(_stmt);
            }
        }
    }


    public void setPortalId(long portalId) {
        settings.portalId = portalId;
        SettingsDao _dao = settingsDao;

        RoomDatabase __db = _dao.__db;
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = _dao.portalIdPool.acquire();
        int _argIndex = 1;
        // The portal id is written as given and read back by the constructor with getLong.
        _stmt.bindLong(_argIndex, portalId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            _dao.portalIdPool.release(_stmt);
        }
    }


    @Override
    public SettingsEntity getSettings() {
        // Returns the same entity the setters change, not a copy, so callers see every later
        // setter call.
        return settings;
    }

    public PlayerId getPlayerId(StreamType playerType) {
        // Branches on ordinal, so the result depends on StreamType's declaration order: ordinal 1
        // gives the VOD player, while ordinal 0 and every other ordinal give the live player; a
        // third constant at ordinal 2 would get playerId.
        switch (playerType.ordinal()) {
            case 1:
                return settings.vodPlayerId;
            case 0:
                return settings.playerId;
            default:
                return settings.playerId;
        }
    }


    public void setDeviceStatus(DeviceStatus deviceStatus) {
        settings.deviceStatus = deviceStatus;
        SettingsDao _dao = settingsDao;

        RoomDatabase __db = _dao.__db;
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = _dao.deviceStatusPool.acquire();
        int _argIndex = 1;
        int _tmp;
        // Stores deviceStatus.getValue(); the constructor turns the number back with
        // DeviceStatusMapper.fromValue.
        _tmp = deviceStatus.getValue();
        _stmt.bindLong(_argIndex, _tmp);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            _dao.deviceStatusPool.release(_stmt);
        }
    }


    public void setTimeshiftAlwaysEnabled(boolean isEnabled) {
        settings.timeshiftAlwaysEnabled = isEnabled;
        SettingsDao _dao = settingsDao;

        RoomDatabase __db = _dao.__db;
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = _dao.timeshiftAlwaysEnabledPool.acquire();
        int _argIndex = 1;
        // Stored as 1 or 0, so it reads back through the constructor's non-zero test.
        _stmt.bindLong(_argIndex, isEnabled ? 1: 0);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            _dao.timeshiftAlwaysEnabledPool.release(_stmt);
        }
    }


    public void setAppPassword(String password) {
        settings.appPassword = password;
        SettingsDao _dao = settingsDao;

        RoomDatabase __db = _dao.__db;
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = _dao.appPasswordPool.acquire();
        int _argIndex = 1;
        // A null password is written as SQL NULL, which the constructor reads back as null; any
        // other string is stored as given.
        if (password == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, password);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            _dao.appPasswordPool.release(_stmt);
        }
    }
}

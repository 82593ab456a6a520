/*
 * Reads and writes EpgSettings rows in the portals table through one RoomDatabase. The constructor
 * builds every statement adapter up front from that database and an integer selector. delete,
 * insert and update each cast their argument, call assertNotMainThread and wrap a single adapter
 * call in a transaction that commits only if that call returns normally. findPortalById binds one
 * id, maps the first matching row column by column, using PortalConverters for typed values, and
 * returns null when nothing matches. save hands its cast argument to EntityDao's default method.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;

/**
 * Data access for the portals table. Every write runs its adapter call inside the same b/c/s/m
 * sequence, and the single read maps one row into an EpgSettings.
 */
public final class DbHolder implements EntityDao {
    /**
     * Shared by every adapter built in the constructor and by the transaction and query calls
     * below, so all of them work against this one database.
     */
    public final RoomDatabase database;
    /**
     * Used by insert; unlike the other adapters it is also handed this DAO, along with the
     * selector 21.
     */
    public final InsertAdapter insertAdapter;
    /**
     * Used by delete; built with selector 0 from the same PortalStatementAdapter type that update
     * uses with selector 2.
     */
    public final PortalStatementAdapter deleteAdapter;
    /**
     * Used by update; it differs from deleteAdapter only in the selector 2 passed at construction.
     */
    public final PortalStatementAdapter updateAdapter;
    /**
     * Each PortalStatement and ReplaceAdapter field is built from the same database with the
     * integer its name ends in, so adapter28 gets selector 28 and replaceAdapter1 gets selector 1.
     */
    public final PortalStatement adapter28;
    public final PortalStatement adapter29;
    public final ReplaceAdapter replaceAdapter0;
    public final ReplaceAdapter replaceAdapter1;
    public final ReplaceAdapter replaceAdapter2;
    public final PortalStatement adapter0;
    public final PortalStatement adapter2;
    public final PortalStatement adapter3;
    public final PortalStatement adapter4;
    public final PortalStatement adapter5;
    public final PortalStatement adapter6;
    public final PortalStatement adapter8;
    public final PortalStatement adapter9;
    public final PortalStatement adapter10;
    public final PortalStatement adapter11;
    public final PortalStatement adapter12;
    public final PortalStatement adapter13;
    public final PortalStatement adapter14;
    public final PortalStatement adapter15;
    public final PortalStatement adapter16;
    public final PortalStatement adapter17;
    public final PortalStatement adapter18;
    public final PortalStatement adapter20;
    public final PortalStatement adapter21;
    public final PortalStatement adapter22;
    public final PortalStatement adapter23;
    public final PortalStatement adapter24;
    public final PortalStatement adapter25;
    public final PortalStatement adapter26;
    public final PortalStatement adapter27;

    /**
     * Creates every adapter eagerly, so each one exists from the moment the DAO is made.
     * insertAdapter receives this while the constructor is still running, so any of this DAO's
     * fields assigned after it would still be null if the InsertAdapter constructor read them.
     */
    public DbHolder(final RoomDatabase database) {
        this.database = database;
        insertAdapter = new InsertAdapter(this, database, 21);
        new PortalStatementAdapter(database, 1);
        deleteAdapter = new PortalStatementAdapter(database, 0);
        updateAdapter = new PortalStatementAdapter(database, 2);
        adapter28 = new PortalStatement(database, 28);
        adapter29 = new PortalStatement(database, 29);
        replaceAdapter0 = new ReplaceAdapter(database, 0);
        replaceAdapter1 = new ReplaceAdapter(database, 1);
        replaceAdapter2 = new ReplaceAdapter(database, 2);
        adapter0 = new PortalStatement(database, 0);
        new PortalStatement(database, 1);
        adapter2 = new PortalStatement(database, 2);
        adapter3 = new PortalStatement(database, 3);
        adapter4 = new PortalStatement(database, 4);
        adapter5 = new PortalStatement(database, 5);
        adapter6 = new PortalStatement(database, 6);
        new PortalStatement(database, 7);
        adapter8 = new PortalStatement(database, 8);
        adapter9 = new PortalStatement(database, 9);
        adapter10 = new PortalStatement(database, 10);
        adapter11 = new PortalStatement(database, 11);
        adapter12 = new PortalStatement(database, 12);
        adapter13 = new PortalStatement(database, 13);
        adapter14 = new PortalStatement(database, 14);
        adapter15 = new PortalStatement(database, 15);
        adapter16 = new PortalStatement(database, 16);
        adapter17 = new PortalStatement(database, 17);
        adapter18 = new PortalStatement(database, 18);
        new PortalStatement(database, 19);
        adapter20 = new PortalStatement(database, 20);
        adapter21 = new PortalStatement(database, 21);
        adapter22 = new PortalStatement(database, 22);
        adapter23 = new PortalStatement(database, 23);
        adapter24 = new PortalStatement(database, 24);
        adapter25 = new PortalStatement(database, 25);
        adapter26 = new PortalStatement(database, 26);
        adapter27 = new PortalStatement(database, 27);
    }

    /**
     * Removes the given EpgSettings inside its own transaction and returns the int reported by
     * deleteAdapter.
     */
    @Override // unnamed.PortalDao
    public final int delete(final Object entity) {
        // The cast is unchecked, so any entity other than EpgSettings throws ClassCastException
        // before the database is touched.
        final EpgSettings account = (EpgSettings) entity;
        // Room's assertNotMainThread throws on the main thread unless the database allows
        // main-thread queries, so this check runs before any transaction is opened.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // If handle throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls the change back. Otherwise the adapter's int goes straight back
            // to the caller.
            int j = deleteAdapter.handle(account) + 0;
            database.setTransactionSuccessful();
            return j;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The cast rejects any argument other than EpgSettings with ClassCastException before
     * EntityDao's default save runs. The flag is passed on unchanged.
     */
    @Override // unnamed.PortalDao
    public final boolean save(final Object entity, final boolean flag) {
        final EpgSettings account = (EpgSettings) entity;
        return EntityDao.super.save(account, flag);
    }

    /**
     * Returns an EpgSettings built from the first row whose id equals the argument, or null if
     * none does. For example, findPortalById(5) binds 5 to the placeholder, and a matching row
     * with locked = 1 yields an EpgSettings whose locked is true. Like the writes, it must not run
     * on the main thread.
     */
    public final EpgSettings findPortalById(long id) {
        // Acquires a pooled query with one bind slot. Bind positions start at 1, so bindLong(1,
        // id) fills the single ?. The statement is released in the finally block.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from portals where id = ?", 1);
        statement.bindLong(1, id);
        database.assertNotMainThread();
        final Cursor cursor = DBUtil.query(database, statement, false);
        try {
            // Every column index is resolved before the cursor moves, so a missing column throws
            // IllegalArgumentException even when no row matches the id.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int portalUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "portal_url");
            final int macIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mac");
            final int userDefinedMacIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_defined_mac");
            final int serialNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serial_number");
            final int deviceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_id");
            final int deviceId2Index = CursorUtil.getColumnIndexOrThrow(cursor, "device_id2");
            final int deviceSignatureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "device_signature");
            final int loginIndex = CursorUtil.getColumnIndexOrThrow(cursor, "login");
            final int passwordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "password");
            final int parentalPasswordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parental_password");
            final int cookieIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cookie");
            final int portalApiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "portal_api");
            final int expirationDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expiration_date");
            final int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locked");
            final int xmlEpgUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "xml_epg_url");
            final int epgOffsetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_offset");
            final int bufferTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "buffer_time");
            final int infoBarTimeoutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "info_bar_timeout");
            final int pressOkToPlayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "press_ok_to_play");
            final int oneButtonPvrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "one_button_pvr");
            final int hideAdultCategoriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hide_adult_categories");
            final int showHiddenCategoriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "show_hidden_categories");
            final int hideEmptyCategoriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hide_empty_categories");
            final int forceAspectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "force4_3to16_9inAutoAR");
            final int ffRewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ff_rew_with_left_right");
            final int serverSideFavsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_side_favs");
            final int streamFormatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_format");
            final int showAdultChannelsInFavsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "show_adult_channels_in_favs");
            final int perCategoryNumberingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "per_category_numbering");
            final int epgSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_source");
            final int fastLoadingEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fast_loading_enabled");
            final int liveTvUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "live_tv_updated_at");
            final int vodUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vod_updated_at");
            final int tvSeriesUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_series_updated_at");
            final int radioUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "radio_updated_at");
            final int subtitleFontSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle_font_size");
            EpgSettings accountRecord;
            // Only the first row is read. If the query returns nothing, moveToFirst is false and
            // null is returned.
            if (cursor.moveToFirst()) {
                final long portalId = cursor.getLong(idIndex);
                String name;
                // Text columns are checked with isNull first so that SQL NULL becomes a Java null.
                // The same pattern repeats for every nullable string below.
                if (cursor.isNull(nameIndex)) {
                    name = null;
                }
                else {
                    name = cursor.getString(nameIndex);
                }
                String portalUrl;
                if (cursor.isNull(portalUrlIndex)) {
                    portalUrl = null;
                }
                else {
                    portalUrl = cursor.getString(portalUrlIndex);
                }
                String mac;
                if (cursor.isNull(macIndex)) {
                    mac = null;
                }
                else {
                    mac = cursor.getString(macIndex);
                }
                // Flags are stored as integers and read without a null check. Any nonzero value
                // counts as true, so 1 and 2 both give true and 0 gives false.
                final boolean userDefinedMac = cursor.getInt(userDefinedMacIndex) != 0;
                String serialNumber;
                if (cursor.isNull(serialNumberIndex)) {
                    serialNumber = null;
                }
                else {
                    serialNumber = cursor.getString(serialNumberIndex);
                }
                String deviceId;
                if (cursor.isNull(deviceIdIndex)) {
                    deviceId = null;
                }
                else {
                    deviceId = cursor.getString(deviceIdIndex);
                }
                String deviceId2;
                if (cursor.isNull(deviceId2Index)) {
                    deviceId2 = null;
                }
                else {
                    deviceId2 = cursor.getString(deviceId2Index);
                }
                String deviceSignature;
                if (cursor.isNull(deviceSignatureIndex)) {
                    deviceSignature = null;
                }
                else {
                    deviceSignature = cursor.getString(deviceSignatureIndex);
                }
                String login;
                if (cursor.isNull(loginIndex)) {
                    login = null;
                }
                else {
                    login = cursor.getString(loginIndex);
                }
                String password;
                if (cursor.isNull(passwordIndex)) {
                    password = null;
                }
                else {
                    password = cursor.getString(passwordIndex);
                }
                String parental_password;
                if (cursor.isNull(parentalPasswordIndex)) {
                    parental_password = null;
                }
                else {
                    parental_password = cursor.getString(parentalPasswordIndex);
                }
                String cookie;
                if (cursor.isNull(cookieIndex)) {
                    cookie = null;
                }
                else {
                    cookie = cursor.getString(cookieIndex);
                }
                // A NULL portal_api becomes a null string here, and that null is passed straight
                // to ResourceKey.fromId.
                final String portalApiValue = cursor.isNull(portalApiIndex) ? null : cursor.getString(portalApiIndex);
                final ResourceKey portalApi = ResourceKey.fromId(portalApiValue);
                // expiration_date and epg_offset are read with getLong and no isNull check, then
                // converted with toLocalDateTime and toDuration. The four *_updated_at columns
                // further down, by contrast, map NULL to a null Instant.
                final LocalDateTime expirationDate = PortalConverters.toLocalDateTime(cursor.getLong(expirationDateIndex));
                final boolean locked = cursor.getInt(lockedIndex) != 0;
                String xml_epg_url;
                if (cursor.isNull(xmlEpgUrlIndex)) {
                    xml_epg_url = null;
                }
                else {
                    xml_epg_url = cursor.getString(xmlEpgUrlIndex);
                }
                final Duration epgOffset = PortalConverters.toDuration(cursor.getLong(epgOffsetIndex));
                // buffer_time and info_bar_timeout are taken as stored ints, with no conversion or
                // range check.
                final int bufferTime = cursor.getInt(bufferTimeIndex);
                final int infoBarTimeout = cursor.getInt(infoBarTimeoutIndex);
                final boolean pressOkToPlay = cursor.getInt(pressOkToPlayIndex) != 0;
                final boolean oneButtonPvr = cursor.getInt(oneButtonPvrIndex) != 0;
                final boolean hideAdultCategories = cursor.getInt(hideAdultCategoriesIndex) != 0;
                final boolean showHiddenCategories = cursor.getInt(showHiddenCategoriesIndex) != 0;
                final boolean hideEmptyCategories = cursor.getInt(hideEmptyCategoriesIndex) != 0;
                final boolean forceAspect = cursor.getInt(forceAspectIndex) != 0;
                final boolean ffRewWithLeftRight = cursor.getInt(ffRewIndex) != 0;
                final boolean serverSideFavs = cursor.getInt(serverSideFavsIndex) != 0;
                String streamFormatValue;
                if (cursor.isNull(streamFormatIndex)) {
                    streamFormatValue = null;
                }
                else {
                    streamFormatValue = cursor.getString(streamFormatIndex);
                }
                // stream_format is read as a nullable string and converted by toStreamFormat.
                // epg_source, by contrast, is stored as an int and converted by toEpgSource.
                final StreamFormat streamFormat = PortalConverters.toStreamFormat(streamFormatValue);
                final boolean showAdultChannelsInFavs = cursor.getInt(showAdultChannelsInFavsIndex) != 0;
                final boolean perCategoryNumbering = cursor.getInt(perCategoryNumberingIndex) != 0;
                final EpgSource epgSource = PortalConverters.toEpgSource(cursor.getInt(epgSourceIndex));
                final boolean fastLoadingEnabled = cursor.getInt(fastLoadingEnabledIndex) != 0;
                // Each update timestamp is converted only when present: a stored long goes through
                // PortalConverters.toInstant, while NULL stays null and the converter is never
                // called.
                Instant liveTvUpdatedAt;
                if (cursor.isNull(liveTvUpdatedAtIndex)) {
                    liveTvUpdatedAt = null;
                }
                else {
                    liveTvUpdatedAt = PortalConverters.toInstant(cursor.getLong(liveTvUpdatedAtIndex));
                }
                Instant vodUpdatedAt;
                if (cursor.isNull(vodUpdatedAtIndex)) {
                    vodUpdatedAt = null;
                }
                else {
                    vodUpdatedAt = PortalConverters.toInstant(cursor.getLong(vodUpdatedAtIndex));
                }
                Instant tvSeriesUpdatedAt;
                if (cursor.isNull(tvSeriesUpdatedAtIndex)) {
                    tvSeriesUpdatedAt = null;
                }
                else {
                    tvSeriesUpdatedAt = PortalConverters.toInstant(cursor.getLong(tvSeriesUpdatedAtIndex));
                }
                Instant radioUpdatedAt;
                if (cursor.isNull(radioUpdatedAtIndex)) {
                    radioUpdatedAt = null;
                }
                else {
                    radioUpdatedAt = PortalConverters.toInstant(cursor.getLong(radioUpdatedAtIndex));
                }
                // subtitle_font_size is a nullable string converted by PortalConverters.toQuality,
                // with the null check written inline.
                final SubtitleFontSize subtitleFontSize = PortalConverters.toQuality(cursor.isNull(subtitleFontSizeIndex) ? null : cursor.getString(subtitleFontSizeIndex));
                // Argument order must follow the EpgSettings constructor. Neighbouring strings
                // or booleans would swap silently if reordered, with no compile error.
                accountRecord = new EpgSettings(portalId, name, portalUrl, mac, userDefinedMac, serialNumber, deviceId, deviceId2, deviceSignature, login, password, parental_password, cookie, portalApi, expirationDate, locked, xml_epg_url, epgOffset, bufferTime, infoBarTimeout, pressOkToPlay, oneButtonPvr, hideAdultCategories, showHiddenCategories, hideEmptyCategories, forceAspect, ffRewWithLeftRight, serverSideFavs, streamFormat, showAdultChannelsInFavs, perCategoryNumbering, epgSource, fastLoadingEnabled, liveTvUpdatedAt, vodUpdatedAt, tvSeriesUpdatedAt, radioUpdatedAt, subtitleFontSize);
            }
            else {
                accountRecord = null;
            }
            return accountRecord;
        }
        finally {
            // Closes the cursor, then returns the query to Room's pool. Both steps run whether the
            // row mapping succeeds or throws.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Inserts the given EpgSettings inside its own transaction through insertAdapter.
     */
    @Override // unnamed.PortalDao
    public final long insert(final Object entity) {
        final EpgSettings accountRecord = (EpgSettings) entity;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // Returns the long that insertAndReturnId yields for the new row. A throw from the
            // adapter skips setTransactionSuccessful, so endTransaction rolls the insert back.
            final long g = insertAdapter.insertAndReturnId(accountRecord);
            database.setTransactionSuccessful();
            return g;
        }
        finally {
            database.endTransaction();
        }
    }

    /**
     * Updates the given EpgSettings inside its own transaction through updateAdapter.
     */
    @Override // unnamed.PortalDao
    public final int update(final Object entity) {
        final EpgSettings accountRecord = (EpgSettings) entity;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // Same transaction pattern as delete. The int from handle is returned to the caller
            // unchanged.
            final int j = updateAdapter.handle(accountRecord) + 0;
            database.setTransactionSuccessful();
            return j;
        }
        finally {
            database.endTransaction();
        }
    }
}

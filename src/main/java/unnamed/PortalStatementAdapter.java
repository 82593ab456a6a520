/*
 * Room adapter for delete and update statements on the portals table, where kind chooses the
 * statement: 0 deletes by id, 1 updates with OR IGNORE, and any other value updates with OR
 * REPLACE. Room compiles the text from createQuery and calls bind for each entity, which casts the
 * entity to EpgSettings and hands it to bindValues. bindValues fills the placeholders in the same
 * order as the SET list. It turns booleans into 0 or 1, nullable strings and times into NULL,
 * durations into minutes and enums into text or ids. For updates it binds the id twice: once as a
 * column and once for WHERE.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.Duration;

public final class PortalStatementAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    /**
     * Fixed at construction; createQuery and bindValues must switch on the same value so that the
     * query text and its bound parameters agree in count.
     */
    public final int kind;

    public PortalStatementAdapter(RoomDatabase database, int kind) {
        // The database is handed to Room, which creates and reuses the compiled statement.
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Any kind other than 0 or 1 falls to the OR REPLACE text; for example, kind 2 or -1 does.
        switch (kind) {
            case 0:
                // One placeholder, filled by the id alone in bindValues case 0.
                return "DELETE FROM `portals` WHERE `id` = ?";
            case 1:
                // If the update breaks a constraint, SQLite's OR IGNORE skips this row and carries
                // on; there are 39 placeholders, 38 for columns plus the WHERE id.
                return "UPDATE OR IGNORE `portals` SET `id` = ?,`name` = ?,`portal_url` = ?,`mac` = ?,`user_defined_mac` = ?,`serial_number` = ?,`device_id` = ?,`device_id2` = ?,`device_signature` = ?,`login` = ?,`password` = ?,`parental_password` = ?,`cookie` = ?,`portal_api` = ?,`expiration_date` = ?,`locked` = ?,`xml_epg_url` = ?,`epg_offset` = ?,`buffer_time` = ?,`info_bar_timeout` = ?,`press_ok_to_play` = ?,`one_button_pvr` = ?,`hide_adult_categories` = ?,`show_hidden_categories` = ?,`hide_empty_categories` = ?,`force4_3to16_9inAutoAR` = ?,`ff_rew_with_left_right` = ?,`server_side_favs` = ?,`stream_format` = ?,`show_adult_channels_in_favs` = ?,`per_category_numbering` = ?,`epg_source` = ?,`fast_loading_enabled` = ?,`live_tv_updated_at` = ?,`vod_updated_at` = ?,`tv_series_updated_at` = ?,`radio_updated_at` = ?,`subtitle_font_size` = ? WHERE `id` = ?";
            default:
                // OR REPLACE instead deletes rows whose unique keys conflict with the updated
                // values before writing this one; the placeholders match the kind 1 statement
                // exactly.
                return "UPDATE OR REPLACE `portals` SET `id` = ?,`name` = ?,`portal_url` = ?,`mac` = ?,`user_defined_mac` = ?,`serial_number` = ?,`device_id` = ?,`device_id2` = ?,`device_signature` = ?,`login` = ?,`password` = ?,`parental_password` = ?,`cookie` = ?,`portal_api` = ?,`expiration_date` = ?,`locked` = ?,`xml_epg_url` = ?,`epg_offset` = ?,`buffer_time` = ?,`info_bar_timeout` = ?,`press_ok_to_play` = ?,`one_button_pvr` = ?,`hide_adult_categories` = ?,`show_hidden_categories` = ?,`hide_empty_categories` = ?,`force4_3to16_9inAutoAR` = ?,`ff_rew_with_left_right` = ?,`server_side_favs` = ?,`stream_format` = ?,`show_adult_channels_in_favs` = ?,`per_category_numbering` = ?,`epg_source` = ?,`fast_loading_enabled` = ?,`live_tv_updated_at` = ?,`vod_updated_at` = ?,`tv_series_updated_at` = ?,`radio_updated_at` = ?,`subtitle_font_size` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Every kind casts the entity to EpgSettings, so passing another type throws
        // ClassCastException before anything is bound.
        switch (kind) {
            // All three cases do the same thing; the query kind is applied inside bindValues, not
            // here.
            case 0: bindValues(statement, (EpgSettings) entity); break;
            case 1: bindValues(statement, (EpgSettings) entity); break;
            default: bindValues(statement, (EpgSettings) entity); break;
        }
    }

    /**
     * Placeholder indexes are 1-based and must follow the column order in createQuery, so adding a
     * column means updating the query text and every later index in both update branches.
     */
    public final void bindValues(SupportSQLiteStatement stmt, EpgSettings value) {
        // Case 0 binds only the id; case 1 and the default bind all 39 values, since the two
        // update texts differ only in the conflict clause.
        switch (kind) {
            case 1: {
                // Binding the id to the id column as well as to WHERE keeps the primary key
                // unchanged.
                stmt.bindLong(1, value.id);
                // Nullable strings bind SQL NULL instead of calling bindString; for example, a
                // settings row with no name stores NULL in the name column.
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                if (value.url == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.url);
                }
                if (value.mac == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.mac);
                }
                // Booleans are stored as integers: true binds 1 and false binds 0.
                int _tmp = value.userDefinedMac ? 1 : 0;
                stmt.bindLong(5, _tmp);
                if (value.serialNumber == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.serialNumber);
                }
                if (value.deviceId == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.deviceId);
                }
                if (value.deviceId2 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.deviceId2);
                }
                if (value.deviceSignature == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.deviceSignature);
                }
                if (value.login == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.login);
                }
                if (value.password == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.password);
                }
                if (value.parentalPassword == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.parentalPassword);
                }
                if (value.cookie == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.cookie);
                }
                // The api value goes through a converter to text, and a null result stores SQL
                // NULL.
                java.lang.String _tmp_1 = PortalConverters.keyToString(value.api);
                if (_tmp_1 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_1);
                }
                // The expiration date is bound as a long produced by the converter, so it is never
                // NULL in this statement.
                stmt.bindLong(15, PortalConverters.toTimestamp(value.expirationDate));
                int _tmp_3 = value.locked ? 1 : 0;
                stmt.bindLong(16, _tmp_3);
                if (value.xmlEpgUrl == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.xmlEpgUrl);
                }
                Duration epgOffset = value.epgOffset;
                Intrinsics2.checkNotNullParameter(epgOffset, "duration");
                // Stored as whole minutes; toMinutes truncates toward zero, so an offset of 90
                // seconds binds 1 and one of minus 90 seconds binds -1.
                stmt.bindLong(18, epgOffset.toMinutes());
                // Buffer time and info-bar timeout are bound as their raw numbers, with no unit
                // conversion.
                stmt.bindLong(19, value.bufferTime);
                stmt.bindLong(20, value.infoBarTimeout);
                int _tmp_4 = value.pressOkToPlay ? 1 : 0;
                stmt.bindLong(21, _tmp_4);
                int _tmp_5 = value.oneButtonPvr ? 1 : 0;
                stmt.bindLong(22, _tmp_5);
                int _tmp_6 = value.hideAdultCategories ? 1 : 0;
                stmt.bindLong(23, _tmp_6);
                int _tmp_7 = value.showHiddenCategories ? 1 : 0;
                stmt.bindLong(24, _tmp_7);
                int _tmp_8 = value.hideEmptyCategories ? 1 : 0;
                stmt.bindLong(25, _tmp_8);
                // forceAspect fills the column named force4_3to16_9inAutoAR, at placeholder 26.
                int _tmp_9 = value.forceAspect ? 1 : 0;
                stmt.bindLong(26, _tmp_9);
                int _tmp_10 = value.ffRewWithLeftRight ? 1 : 0;
                stmt.bindLong(27, _tmp_10);
                int _tmp_11 = value.serverSideFavs ? 1 : 0;
                stmt.bindLong(28, _tmp_11);
                // A null stream format binds NULL; otherwise its getValue text is stored.
                java.lang.String _tmp_12 = value.streamFormat != null ? value.streamFormat.getValue() : null;
                if (_tmp_12 == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, _tmp_12);
                }
                int _tmp_13 = value.showAdultChannelsInFavs ? 1 : 0;
                stmt.bindLong(30, _tmp_13);
                int _tmp_14 = value.perCategoryNumbering ? 1 : 0;
                stmt.bindLong(31, _tmp_14);
                EpgSource epgSource = value.epgSource;
                Intrinsics2.checkNotNullParameter(epgSource, "source");
                // The EPG source is stored by its numeric id, not by its name.
                stmt.bindLong(32, epgSource.id);
                int _tmp_15 = value.fastLoadingEnabled ? 1 : 0;
                stmt.bindLong(33, _tmp_15);
                // Each nullable update time binds NULL when absent, and otherwise the converter's
                // epoch milliseconds.
                java.lang.Long _tmp_16 = value.liveTvUpdatedAt != null ? PortalConverters.toEpochMillis(value.liveTvUpdatedAt) : null;
                if (_tmp_16 == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindLong(34, _tmp_16);
                }
                java.lang.Long _tmp_17 = value.vodUpdatedAt != null ? PortalConverters.toEpochMillis(value.vodUpdatedAt) : null;
                if (_tmp_17 == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindLong(35, _tmp_17);
                }
                // Live TV, VOD, series and radio times fill placeholders 34 to 37, in that order.
                java.lang.Long _tmp_18 = value.tvSeriesUpdatedAt != null ? PortalConverters.toEpochMillis(value.tvSeriesUpdatedAt) : null;
                if (_tmp_18 == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindLong(36, _tmp_18);
                }
                java.lang.Long _tmp_19 = value.radioUpdatedAt != null ? PortalConverters.toEpochMillis(value.radioUpdatedAt) : null;
                if (_tmp_19 == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindLong(37, _tmp_19);
                }
                SubtitleFontSize subtitleFontSize = value.subtitleFontSize;
                Intrinsics2.checkNotNullParameter(subtitleFontSize, "subtitleFontSize");
                // The enum constant's name is stored, so renaming a constant changes the text
                // written from then on.
                java.lang.String _tmp_20 = subtitleFontSize.name();
                if (_tmp_20 == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, _tmp_20);
                }
                // Fills the WHERE placeholder, the 39th, which selects the row to update.
                stmt.bindLong(39, value.id);
                break;
            }
            case 0: {
                // The DELETE statement has a single placeholder, matched here by the id.
                stmt.bindLong(1, value.id);
                break;
            }
            // Same bindings as case 1, since the OR REPLACE query lists the same columns in the
            // same order; keep the two branches in step.
            default: {
                stmt.bindLong(1, value.id);
                // As in case 1, each nullable string column binds NULL when its field is null.
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                if (value.url == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.url);
                }
                if (value.mac == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.mac);
                }
                int _tmp = value.userDefinedMac ? 1 : 0;
                // Boolean columns take 1 or 0 here as well.
                stmt.bindLong(5, _tmp);
                if (value.serialNumber == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.serialNumber);
                }
                if (value.deviceId == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.deviceId);
                }
                if (value.deviceId2 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.deviceId2);
                }
                if (value.deviceSignature == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.deviceSignature);
                }
                if (value.login == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.login);
                }
                if (value.password == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.password);
                }
                if (value.parentalPassword == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.parentalPassword);
                }
                if (value.cookie == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.cookie);
                }
                java.lang.String _tmp_1 = PortalConverters.keyToString(value.api);
                if (_tmp_1 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_1);
                }
                // As in case 1, the expiration timestamp is always bound as a number.
                stmt.bindLong(15, PortalConverters.toTimestamp(value.expirationDate));
                int _tmp_3 = value.locked ? 1 : 0;
                stmt.bindLong(16, _tmp_3);
                if (value.xmlEpgUrl == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.xmlEpgUrl);
                }
                Duration epgOffset = value.epgOffset;
                Intrinsics2.checkNotNullParameter(epgOffset, "duration");
                // Minutes again, truncated toward zero; for example, an offset of 2 hours binds
                // 120 and one of minus 30 seconds binds 0.
                stmt.bindLong(18, epgOffset.toMinutes());
                // Buffer time and info-bar timeout go in as stored, at placeholders 19 and 20.
                stmt.bindLong(19, value.bufferTime);
                stmt.bindLong(20, value.infoBarTimeout);
                int _tmp_4 = value.pressOkToPlay ? 1 : 0;
                stmt.bindLong(21, _tmp_4);
                int _tmp_5 = value.oneButtonPvr ? 1 : 0;
                stmt.bindLong(22, _tmp_5);
                int _tmp_6 = value.hideAdultCategories ? 1 : 0;
                stmt.bindLong(23, _tmp_6);
                int _tmp_7 = value.showHiddenCategories ? 1 : 0;
                stmt.bindLong(24, _tmp_7);
                int _tmp_8 = value.hideEmptyCategories ? 1 : 0;
                stmt.bindLong(25, _tmp_8);
                int _tmp_9 = value.forceAspect ? 1 : 0;
                stmt.bindLong(26, _tmp_9);
                int _tmp_10 = value.ffRewWithLeftRight ? 1 : 0;
                stmt.bindLong(27, _tmp_10);
                int _tmp_11 = value.serverSideFavs ? 1 : 0;
                stmt.bindLong(28, _tmp_11);
                // A null stream format stores NULL, matching case 1.
                java.lang.String _tmp_12 = value.streamFormat != null ? value.streamFormat.getValue() : null;
                if (_tmp_12 == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, _tmp_12);
                }
                int _tmp_13 = value.showAdultChannelsInFavs ? 1 : 0;
                stmt.bindLong(30, _tmp_13);
                int _tmp_14 = value.perCategoryNumbering ? 1 : 0;
                stmt.bindLong(31, _tmp_14);
                EpgSource epgSource = value.epgSource;
                Intrinsics2.checkNotNullParameter(epgSource, "source");
                // Stored by numeric id, the same as in case 1.
                stmt.bindLong(32, epgSource.id);
                int _tmp_15 = value.fastLoadingEnabled ? 1 : 0;
                stmt.bindLong(33, _tmp_15);
                // Absent update times store NULL, and present ones store epoch milliseconds from
                // the converter.
                java.lang.Long _tmp_16 = value.liveTvUpdatedAt != null ? PortalConverters.toEpochMillis(value.liveTvUpdatedAt) : null;
                if (_tmp_16 == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindLong(34, _tmp_16);
                }
                java.lang.Long _tmp_17 = value.vodUpdatedAt != null ? PortalConverters.toEpochMillis(value.vodUpdatedAt) : null;
                if (_tmp_17 == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindLong(35, _tmp_17);
                }
                java.lang.Long _tmp_18 = value.tvSeriesUpdatedAt != null ? PortalConverters.toEpochMillis(value.tvSeriesUpdatedAt) : null;
                if (_tmp_18 == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindLong(36, _tmp_18);
                }
                java.lang.Long _tmp_19 = value.radioUpdatedAt != null ? PortalConverters.toEpochMillis(value.radioUpdatedAt) : null;
                if (_tmp_19 == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindLong(37, _tmp_19);
                }
                SubtitleFontSize subtitleFontSize = value.subtitleFontSize;
                Intrinsics2.checkNotNullParameter(subtitleFontSize, "subtitleFontSize");
                java.lang.String _tmp_20 = subtitleFontSize.name();
                if (_tmp_20 == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, _tmp_20);
                }
                // The same id again, for WHERE; without it the placeholder would stay unbound and
                // the update would match no row.
                stmt.bindLong(39, value.id);
                break;
            }
        }
    }
}

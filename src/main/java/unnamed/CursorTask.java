/*
 * Runs one prepared Room query and turns its cursor into a single Java value, with the integer
 * kind choosing both the expected result shape and the code that reads it. call() is the entry
 * point: it reads some shapes inline and hands the Boolean, Instant and account-list shapes to
 * queryBoolean, queryInstant and queryAccounts, each of which switches on the same kind again.
 * Every path opens its cursor with DBUtil.query, reads the first row or every row, and closes the
 * cursor in a finally block, so a thrown exception still closes it. The database holder and
 * statement are set once in the constructor and shared by all these methods. Most paths also
 * release the statement in that finally block, so a second call() on such a task would run a
 * statement that has already been handed back.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one of the account queries against the database; {@code _kind} selects which
 * query result is read from the cursor.
 */
@SuppressWarnings("unchecked")
public final class CursorTask implements Callable<Object> {
   /**
    * Selects both the query's result type and how the cursor is read. Through call(), 0 and 1 give
    * ArrayList<EpgSettings>, 2 gives one EpgSettings or null, 3 a Duration, 4 an Integer, 5 to
    * 9 and 12 a Boolean, 10 FavoriteSettings, 11 EpgSource and 13 to 16 an Instant. Any other value gives
    * a FontSize. The kind also decides whether finalize() releases the statement.
    */
   public final int _kind;
   /**
    * Holder whose database field is the target of every query in this class; no method reassigns
    * this reference after construction.
    */
   public final DbHolder __db;
   /**
    * The prepared query that each path runs exactly once through DBUtil.query. Whether it is
    * released right after reading or later in finalize() depends on the kind, so the same
    * statement must not be shared by two tasks that both release it.
    */
   public final RoomSQLiteQuery _statement;

   /**
    * Stores the three values without checking them. Nothing here checks that the kind matches the
    * columns the statement selects; for example kind 4 reads column 0 with getInt, and kind 0
    * assumes 38 columns in a fixed order, so a mismatch shows up only when call() runs.
    */
   public CursorTask(DbHolder db, RoomSQLiteQuery statement, int kind) {
      this._kind = kind;
      this.__db = db;
      this._statement = statement;
   }

   /**
    * Reads column 0 of the first row as a flag. Kind 5 and the default branch (reached from call()
    * by kind 12) return null both for an empty result and for a NULL column. Kinds 6 to 9 skip the
    * NULL check and return false for an empty result. Callers that must tell "no row" from "false"
    * therefore need kind 5 or 12.
    */
   public final Boolean queryBoolean() {
      RoomSQLiteQuery _statement = this._statement;
      DbHolder __db = this.__db;
      // The local copies above are shared by every branch; each branch is self-contained and
      // returns from inside its try block, so none falls through.
      switch (_kind) {
         case 5: {
            // The query only runs here, inside this branch, so choosing a kind that lands in a
            // different branch also changes whether a NULL result comes back as null.
            Cursor _cursor = DBUtil.query(__db.database, _statement, false);
            try {
               final Boolean _result;
               // moveToFirst returns false when the query produced no rows; any rows after the
               // first are ignored.
               if (_cursor.moveToFirst()) {
                  final Integer _tmp;
                  // Checking isNull before getInt keeps a NULL column apart from a stored 0.
                  // Traced: NULL gives null, 0 gives false, and 3 gives true because 3 != 0.
                  if (_cursor.isNull(0)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getInt(0);
                  }
                  // A null Integer maps to a null Boolean instead of being unboxed, which would
                  // throw a NullPointerException.
                  if (_tmp == null) {
                     _result = null;
                  } else {
                     _result = _tmp != 0;
                  }
               } else {
                  _result = null;
               }
               return _result;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
         // Kinds 6 to 9 share this exact body. An empty result gives false rather than null, so
         // these kinds never hand a null Boolean back to call().
         case 6: {
            Cursor _cursor = DBUtil.query(__db.database, _statement, false);
            try {
               final Boolean _tmp;
               if (_cursor.moveToFirst()) {
                  final boolean _tmp_1;
                  final int _tmp_2;
                  // Any non-zero integer counts as true: 1 gives true, -1 gives true, and only 0
                  // gives false.
                  _tmp_2 = _cursor.getInt(0);
                  _tmp_1 = _tmp_2 != 0;
                  _tmp = _tmp_1;
               } else {
                  _tmp = false;
               }
               return _tmp;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
         // Same body as kind 6: column 0 of the first row as a flag, false when there is no row.
         case 7: {
            Cursor _cursor = DBUtil.query(__db.database, _statement, false);
            try {
               final Boolean _tmp;
               if (_cursor.moveToFirst()) {
                  final boolean _tmp_1;
                  final int _tmp_2;
                  _tmp_2 = _cursor.getInt(0);
                  _tmp_1 = _tmp_2 != 0;
                  _tmp = _tmp_1;
               } else {
                  _tmp = false;
               }
               return _tmp;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
         // Same body as kind 6; the kinds differ only in the statement the caller supplied.
         case 8: {
            Cursor _cursor = DBUtil.query(__db.database, _statement, false);
            try {
               final Boolean _tmp;
               if (_cursor.moveToFirst()) {
                  final boolean _tmp_1;
                  final int _tmp_2;
                  _tmp_2 = _cursor.getInt(0);
                  _tmp_1 = _tmp_2 != 0;
                  _tmp = _tmp_1;
               } else {
                  _tmp = false;
               }
               return _tmp;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
         // Same body as kind 6: the empty case yields false, not null.
         case 9: {
            Cursor _cursor = DBUtil.query(__db.database, _statement, false);
            try {
               final Boolean _tmp;
               if (_cursor.moveToFirst()) {
                  final boolean _tmp_1;
                  final int _tmp_2;
                  _tmp_2 = _cursor.getInt(0);
                  _tmp_1 = _tmp_2 != 0;
                  _tmp = _tmp_1;
               } else {
                  _tmp = false;
               }
               return _tmp;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
         // Reached from call() only by kind 12, since kinds 5 to 9 have their own branches. It
         // behaves like kind 5: no row or a NULL column gives null.
         default: {
            Cursor _cursor = DBUtil.query(__db.database, _statement, false);
            try {
               final Boolean _result;
               if (_cursor.moveToFirst()) {
                  final Integer _tmp;
                  if (_cursor.isNull(0)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getInt(0);
                  }
                  if (_tmp == null) {
                     _result = null;
                  } else {
                     _result = _tmp != 0;
                  }
               } else {
                  _result = null;
               }
               return _result;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
      }
   }

   /**
    * Reads column 0 of the first row as a long and converts it with PortalConverters.toInstant.
    * The four branches have identical bodies; kinds 13, 14 and 15 have explicit cases and kind 16
    * arrives through the default branch. No row and a NULL column both give null.
    */
   public final Instant queryInstant() {
      RoomSQLiteQuery _statement = this._statement;
      DbHolder __db = this.__db;
      switch (_kind) {
         case 13: {
            Cursor _cursor = DBUtil.query(__db.database, _statement, false);
            try {
               final Instant _result;
               if (_cursor.moveToFirst()) {
                  final Long _tmp;
                  // The NULL check comes first so that a stored 0 is still converted: 0 reaches
                  // toInstant, while NULL never calls the converter.
                  if (_cursor.isNull(0)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getLong(0);
                  }
                  // The converter runs only for a present value, so it never receives null from
                  // this method.
                  if (_tmp != null) {
                     _result = PortalConverters.toInstant(_tmp);
                  } else {
                     _result = null;
                  }
               } else {
                  _result = null;
               }
               return _result;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
         // Same body as kind 13; only the supplied statement differs.
         case 14: {
            Cursor _cursor = DBUtil.query(__db.database, _statement, false);
            try {
               final Instant _result;
               if (_cursor.moveToFirst()) {
                  final Long _tmp;
                  if (_cursor.isNull(0)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getLong(0);
                  }
                  if (_tmp != null) {
                     _result = PortalConverters.toInstant(_tmp);
                  } else {
                     _result = null;
                  }
               } else {
                  _result = null;
               }
               return _result;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
         // Same body as kind 13: NULL or an empty result gives null.
         case 15: {
            Cursor _cursor = DBUtil.query(__db.database, _statement, false);
            try {
               final Instant _result;
               if (_cursor.moveToFirst()) {
                  final Long _tmp;
                  if (_cursor.isNull(0)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getLong(0);
                  }
                  if (_tmp != null) {
                     _result = PortalConverters.toInstant(_tmp);
                  } else {
                     _result = null;
                  }
               } else {
                  _result = null;
               }
               return _result;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
         // Reached from call() by kind 16. Like the other branches, it returns null for no row or
         // a NULL column.
         default: {
            Cursor _cursor = DBUtil.query(__db.database, _statement, false);
            try {
               final Instant _result;
               if (_cursor.moveToFirst()) {
                  final Long _tmp;
                  if (_cursor.isNull(0)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getLong(0);
                  }
                  if (_tmp != null) {
                     _result = PortalConverters.toInstant(_tmp);
                  } else {
                     _result = null;
                  }
               } else {
                  _result = null;
               }
               return _result;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
      }
   }

   /**
    * Used for kinds 0 and 1. Reads every row into one EpgSettings, keeping the cursor's order.
    */
   public final ArrayList<EpgSettings> queryAccounts() {
      // Kind 0 reads columns by fixed position and releases the statement in finally. The default
      // branch, reached from call() by kind 1, looks each column up by name and leaves the
      // statement unreleased. Both build one EpgSettings per row with the same 38 constructor
      // arguments.
      RoomSQLiteQuery _statement = this._statement;
      DbHolder __db = this.__db;
      switch (_kind) {
         case 0: {
            // Positional path: the cursor must deliver the columns in exactly the order of the
            // indices below.
            Cursor _cursor = DBUtil.query(__db.database, _statement, false);
            try {
               // Fixed indices 0 to 37 mean the query must select exactly these 38 columns in this
               // order. A reordered SELECT would still run, but values would land in the wrong
               // fields or a getter would meet an unexpected type.
               int _cursorIndexOfId = 0;
               int _cursorIndexOfName = 1;
               int _cursorIndexOfPortalUrl = 2;
               int _cursorIndexOfMac = 3;
               int _cursorIndexOfUserDefinedMac = 4;
               int _cursorIndexOfSerialNumber = 5;
               int _cursorIndexOfDeviceId = 6;
               int _cursorIndexOfDeviceId2 = 7;
               int _cursorIndexOfDeviceSignature = 8;
               int _cursorIndexOfLogin = 9;
               int _cursorIndexOfPassword = 10;
               int _cursorIndexOfParentalPassword = 11;
               int _cursorIndexOfCookie = 12;
               int _cursorIndexOfPortalApi = 13;
               int _cursorIndexOfExpirationDate = 14;
               int _cursorIndexOfLocked = 15;
               int _cursorIndexOfXmlEpgUrl = 16;
               int _cursorIndexOfEpgOffset = 17;
               int _cursorIndexOfBufferTime = 18;
               int _cursorIndexOfInfoBarTimeout = 19;
               int _cursorIndexOfPressOkToPlay = 20;
               int _cursorIndexOfOneButtonPvr = 21;
               int _cursorIndexOfHideAdultCategories = 22;
               int _cursorIndexOfShowHiddenCategories = 23;
               int _cursorIndexOfHideEmptyCategories = 24;
               int _cursorIndexOfForce4_3to16_9inAutoAR = 25;
               int _cursorIndexOfFfRewWithLeftRight = 26;
               int _cursorIndexOfServerSideFavs = 27;
               int _cursorIndexOfStreamFormat = 28;
               int _cursorIndexOfShowAdultChannelsInFavs = 29;
               int _cursorIndexOfPerCategoryNumbering = 30;
               int _cursorIndexOfEpgSource = 31;
               int _cursorIndexOfFastLoadingEnabled = 32;
               int _cursorIndexOfLiveTvUpdatedAt = 33;
               int _cursorIndexOfVodUpdatedAt = 34;
               int _cursorIndexOfTvSeriesUpdatedAt = 35;
               int _cursorIndexOfRadioUpdatedAt = 36;
               int _cursorIndexOfSubtitleFontSize = 37;
               // The list is presized to the row count, so adding rows never grows it. An empty
               // result returns an empty list, never null.
               ArrayList<EpgSettings> _result = new ArrayList<EpgSettings>(_cursor.getCount());
               // The cursor starts before the first row, so moveToNext visits each row once, from
               // the first to the last.
               while (_cursor.moveToNext()) {
                  // The id is read as a primitive long with no NULL check, so every row yields a
                  // numeric id.
                  final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  final String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }
                  final String _tmpPortalUrl;
                  if (_cursor.isNull(_cursorIndexOfPortalUrl)) {
                     _tmpPortalUrl = null;
                  } else {
                     _tmpPortalUrl = _cursor.getString(_cursorIndexOfPortalUrl);
                  }
                  final String _tmpMac;
                  if (_cursor.isNull(_cursorIndexOfMac)) {
                     _tmpMac = null;
                  } else {
                     _tmpMac = _cursor.getString(_cursorIndexOfMac);
                  }
                  // Flag columns are read with getInt and turned into booleans by comparing with
                  // zero: 1 gives true and 0 gives false.
                  final boolean _tmpUserDefinedMac;
                  final int _tmp = _cursor.getInt(_cursorIndexOfUserDefinedMac);
                  _tmpUserDefinedMac = _tmp != 0;
                  final String _tmpSerialNumber;
                  if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
                     _tmpSerialNumber = null;
                  } else {
                     _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
                  }
                  final String _tmpDeviceId;
                  if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                     _tmpDeviceId = null;
                  } else {
                     _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                  }
                  final String _tmpDeviceId2;
                  if (_cursor.isNull(_cursorIndexOfDeviceId2)) {
                     _tmpDeviceId2 = null;
                  } else {
                     _tmpDeviceId2 = _cursor.getString(_cursorIndexOfDeviceId2);
                  }
                  final String _tmpDeviceSignature;
                  if (_cursor.isNull(_cursorIndexOfDeviceSignature)) {
                     _tmpDeviceSignature = null;
                  } else {
                     _tmpDeviceSignature = _cursor.getString(_cursorIndexOfDeviceSignature);
                  }
                  final String _tmpLogin;
                  if (_cursor.isNull(_cursorIndexOfLogin)) {
                     _tmpLogin = null;
                  } else {
                     _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
                  }
                  final String _tmpPassword;
                  if (_cursor.isNull(_cursorIndexOfPassword)) {
                     _tmpPassword = null;
                  } else {
                     _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                  }
                  final String _tmpParentalPassword;
                  if (_cursor.isNull(_cursorIndexOfParentalPassword)) {
                     _tmpParentalPassword = null;
                  } else {
                     _tmpParentalPassword = _cursor.getString(_cursorIndexOfParentalPassword);
                  }
                  final String _tmpCookie;
                  if (_cursor.isNull(_cursorIndexOfCookie)) {
                     _tmpCookie = null;
                  } else {
                     _tmpCookie = _cursor.getString(_cursorIndexOfCookie);
                  }
                  // The portal_api string, possibly null, goes to ResourceKey.fromId without a
                  // NULL guard, so any null handling is up to that method.
                  final String _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfPortalApi)) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _cursor.getString(_cursorIndexOfPortalApi);
                  }
                  final ResourceKey _tmpPortalApi;
                  _tmpPortalApi = ResourceKey.fromId(_tmp_1);
                  final LocalDateTime _tmpExpirationDate;
                  // The expiration date is read as a plain long and converted with no NULL check,
                  // unlike the four *_updated_at columns further down.
                  final long _tmp_2 = _cursor.getLong(_cursorIndexOfExpirationDate);
                  _tmpExpirationDate = PortalConverters.toLocalDateTime(_tmp_2);
                  final boolean _tmpLocked;
                  final int _tmp_3 = _cursor.getInt(_cursorIndexOfLocked);
                  _tmpLocked = _tmp_3 != 0;
                  final String _tmpXmlEpgUrl;
                  if (_cursor.isNull(_cursorIndexOfXmlEpgUrl)) {
                     _tmpXmlEpgUrl = null;
                  } else {
                     _tmpXmlEpgUrl = _cursor.getString(_cursorIndexOfXmlEpgUrl);
                  }
                  final Duration _tmpEpgOffset;
                  // The EPG offset is stored as a long and turned into a Duration by
                  // PortalConverters.toDuration, again without a NULL check.
                  final long _tmp_4 = _cursor.getLong(_cursorIndexOfEpgOffset);
                  _tmpEpgOffset = PortalConverters.toDuration(_tmp_4);
                  final int _tmpBufferTime;
                  // Buffer time and info-bar timeout stay raw ints with no unit conversion here;
                  // any unit they carry is fixed by the EpgSettings constructor or its callers.
                  _tmpBufferTime = _cursor.getInt(_cursorIndexOfBufferTime);
                  final int _tmpInfoBarTimeout;
                  _tmpInfoBarTimeout = _cursor.getInt(_cursorIndexOfInfoBarTimeout);
                  final boolean _tmpPressOkToPlay;
                  final int _tmp_5 = _cursor.getInt(_cursorIndexOfPressOkToPlay);
                  _tmpPressOkToPlay = _tmp_5 != 0;
                  final boolean _tmpOneButtonPvr;
                  final int _tmp_6 = _cursor.getInt(_cursorIndexOfOneButtonPvr);
                  _tmpOneButtonPvr = _tmp_6 != 0;
                  final boolean _tmpHideAdultCategories;
                  final int _tmp_7 = _cursor.getInt(_cursorIndexOfHideAdultCategories);
                  _tmpHideAdultCategories = _tmp_7 != 0;
                  final boolean _tmpShowHiddenCategories;
                  final int _tmp_8 = _cursor.getInt(_cursorIndexOfShowHiddenCategories);
                  _tmpShowHiddenCategories = _tmp_8 != 0;
                  final boolean _tmpHideEmptyCategories;
                  final int _tmp_9 = _cursor.getInt(_cursorIndexOfHideEmptyCategories);
                  _tmpHideEmptyCategories = _tmp_9 != 0;
                  final boolean _tmpForce43To169InAutoAR;
                  final int _tmp_10 = _cursor.getInt(_cursorIndexOfForce4_3to16_9inAutoAR);
                  _tmpForce43To169InAutoAR = _tmp_10 != 0;
                  final boolean _tmpFfRewWithLeftRight;
                  final int _tmp_11 = _cursor.getInt(_cursorIndexOfFfRewWithLeftRight);
                  _tmpFfRewWithLeftRight = _tmp_11 != 0;
                  final boolean _tmpServerSideFavs;
                  final int _tmp_12 = _cursor.getInt(_cursorIndexOfServerSideFavs);
                  _tmpServerSideFavs = _tmp_12 != 0;
                  // stream_format is read as a nullable string and passed, possibly null, to
                  // PortalConverters.toStreamFormat.
                  final StreamFormat _tmpStreamFormat;
                  final String _tmp_13;
                  if (_cursor.isNull(_cursorIndexOfStreamFormat)) {
                     _tmp_13 = null;
                  } else {
                     _tmp_13 = _cursor.getString(_cursorIndexOfStreamFormat);
                  }
                  _tmpStreamFormat = PortalConverters.toStreamFormat(_tmp_13);
                  final boolean _tmpShowAdultChannelsInFavs;
                  final int _tmp_14 = _cursor.getInt(_cursorIndexOfShowAdultChannelsInFavs);
                  _tmpShowAdultChannelsInFavs = _tmp_14 != 0;
                  final boolean _tmpPerCategoryNumbering;
                  final int _tmp_15 = _cursor.getInt(_cursorIndexOfPerCategoryNumbering);
                  _tmpPerCategoryNumbering = _tmp_15 != 0;
                  final EpgSource _tmpEpgSource;
                  // The EPG source is stored as an integer code and mapped to EpgSource by
                  // PortalConverters.toEpgSource.
                  final int _tmp_16 = _cursor.getInt(_cursorIndexOfEpgSource);
                  _tmpEpgSource = PortalConverters.toEpgSource(_tmp_16);
                  final boolean _tmpFastLoadingEnabled;
                  final int _tmp_17 = _cursor.getInt(_cursorIndexOfFastLoadingEnabled);
                  _tmpFastLoadingEnabled = _tmp_17 != 0;
                  // Each of the four update-time columns may be NULL: NULL gives a null Instant,
                  // while any stored number, including 0, goes through toInstant.
                  final Instant _tmpLiveTvUpdatedAt;
                  final Long _tmp_18;
                  if (_cursor.isNull(_cursorIndexOfLiveTvUpdatedAt)) {
                     _tmp_18 = null;
                  } else {
                     _tmp_18 = _cursor.getLong(_cursorIndexOfLiveTvUpdatedAt);
                  }
                  _tmpLiveTvUpdatedAt = _tmp_18 == null ? null : PortalConverters.toInstant(_tmp_18.longValue());
                  final Instant _tmpVodUpdatedAt;
                  final Long _tmp_19;
                  if (_cursor.isNull(_cursorIndexOfVodUpdatedAt)) {
                     _tmp_19 = null;
                  } else {
                     _tmp_19 = _cursor.getLong(_cursorIndexOfVodUpdatedAt);
                  }
                  _tmpVodUpdatedAt = _tmp_19 == null ? null : PortalConverters.toInstant(_tmp_19.longValue());
                  final Instant _tmpTvSeriesUpdatedAt;
                  final Long _tmp_20;
                  if (_cursor.isNull(_cursorIndexOfTvSeriesUpdatedAt)) {
                     _tmp_20 = null;
                  } else {
                     _tmp_20 = _cursor.getLong(_cursorIndexOfTvSeriesUpdatedAt);
                  }
                  _tmpTvSeriesUpdatedAt = _tmp_20 == null ? null : PortalConverters.toInstant(_tmp_20.longValue());
                  final Instant _tmpRadioUpdatedAt;
                  final Long _tmp_21;
                  if (_cursor.isNull(_cursorIndexOfRadioUpdatedAt)) {
                     _tmp_21 = null;
                  } else {
                     _tmp_21 = _cursor.getLong(_cursorIndexOfRadioUpdatedAt);
                  }
                  _tmpRadioUpdatedAt = _tmp_21 == null ? null : PortalConverters.toInstant(_tmp_21.longValue());
                  // The subtitle font size string goes to PortalConverters.toQuality even when it
                  // is null, unlike call()'s default branch, which converts only non-null strings.
                  final SubtitleFontSize _tmpSubtitleFontSize;
                  final String _tmp_22;
                  if (_cursor.isNull(_cursorIndexOfSubtitleFontSize)) {
                     _tmp_22 = null;
                  } else {
                     _tmp_22 = _cursor.getString(_cursorIndexOfSubtitleFontSize);
                  }
                  _tmpSubtitleFontSize = PortalConverters.toQuality(_tmp_22);
                  // The argument order must match the EpgSettings constructor exactly.
                  // Neighbouring arguments share types, such as the runs of Strings and booleans,
                  // so a swap would still compile and only misplace values.
                  final EpgSettings _item = new EpgSettings(_tmpId, _tmpName, _tmpPortalUrl, _tmpMac, _tmpUserDefinedMac, _tmpSerialNumber, _tmpDeviceId, _tmpDeviceId2, _tmpDeviceSignature, _tmpLogin, _tmpPassword, _tmpParentalPassword, _tmpCookie, _tmpPortalApi, _tmpExpirationDate, _tmpLocked, _tmpXmlEpgUrl, _tmpEpgOffset, _tmpBufferTime, _tmpInfoBarTimeout, _tmpPressOkToPlay, _tmpOneButtonPvr, _tmpHideAdultCategories, _tmpShowHiddenCategories, _tmpHideEmptyCategories, _tmpForce43To169InAutoAR, _tmpFfRewWithLeftRight, _tmpServerSideFavs, _tmpStreamFormat, _tmpShowAdultChannelsInFavs, _tmpPerCategoryNumbering, _tmpEpgSource, _tmpFastLoadingEnabled, _tmpLiveTvUpdatedAt, _tmpVodUpdatedAt, _tmpTvSeriesUpdatedAt, _tmpRadioUpdatedAt, _tmpSubtitleFontSize);
                  // Rows are appended in cursor order, so the list follows whatever ORDER BY the
                  // statement carries.
                  _result.add(_item);
               }
               return _result;
            } finally {
               // Kind 0 closes its cursor and then releases the statement, so finalize() has
               // nothing left to do for this kind.
               _cursor.close();
               _statement.release();
            }
         }
         // Reached by kind 1. Column positions come from names, so the SELECT may list columns in
         // any order; getColumnIndexOrThrow throws when a name is absent, before any row is read.
         // Each lookup runs once, not once per row.
         default: {
            Cursor _cursor = DBUtil.query(__db.database, _statement, false);
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfPortalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "portal_url");
               int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
               int _cursorIndexOfUserDefinedMac = CursorUtil.getColumnIndexOrThrow(_cursor, "user_defined_mac");
               int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_number");
               int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
               int _cursorIndexOfDeviceId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id2");
               int _cursorIndexOfDeviceSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "device_signature");
               int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
               int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
               int _cursorIndexOfParentalPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_password");
               int _cursorIndexOfCookie = CursorUtil.getColumnIndexOrThrow(_cursor, "cookie");
               int _cursorIndexOfPortalApi = CursorUtil.getColumnIndexOrThrow(_cursor, "portal_api");
               int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
               int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
               int _cursorIndexOfXmlEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "xml_epg_url");
               int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_offset");
               int _cursorIndexOfBufferTime = CursorUtil.getColumnIndexOrThrow(_cursor, "buffer_time");
               int _cursorIndexOfInfoBarTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "info_bar_timeout");
               int _cursorIndexOfPressOkToPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "press_ok_to_play");
               int _cursorIndexOfOneButtonPvr = CursorUtil.getColumnIndexOrThrow(_cursor, "one_button_pvr");
               int _cursorIndexOfHideAdultCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "hide_adult_categories");
               int _cursorIndexOfShowHiddenCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "show_hidden_categories");
               int _cursorIndexOfHideEmptyCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "hide_empty_categories");
               int _cursorIndexOfForce4_3to16_9inAutoAR = CursorUtil.getColumnIndexOrThrow(_cursor, "force4_3to16_9inAutoAR");
               int _cursorIndexOfFfRewWithLeftRight = CursorUtil.getColumnIndexOrThrow(_cursor, "ff_rew_with_left_right");
               int _cursorIndexOfServerSideFavs = CursorUtil.getColumnIndexOrThrow(_cursor, "server_side_favs");
               int _cursorIndexOfStreamFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_format");
               int _cursorIndexOfShowAdultChannelsInFavs = CursorUtil.getColumnIndexOrThrow(_cursor, "show_adult_channels_in_favs");
               int _cursorIndexOfPerCategoryNumbering = CursorUtil.getColumnIndexOrThrow(_cursor, "per_category_numbering");
               int _cursorIndexOfEpgSource = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_source");
               int _cursorIndexOfFastLoadingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "fast_loading_enabled");
               int _cursorIndexOfLiveTvUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "live_tv_updated_at");
               int _cursorIndexOfVodUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_updated_at");
               int _cursorIndexOfTvSeriesUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_series_updated_at");
               int _cursorIndexOfRadioUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "radio_updated_at");
               int _cursorIndexOfSubtitleFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle_font_size");
               // The same presizing as the positional path: an empty result gives an empty list.
               ArrayList<EpgSettings> _result = new ArrayList<EpgSettings>(_cursor.getCount());
               // The per-row reading below matches the positional path field for field; only the
               // source of the column indices differs.
               while (_cursor.moveToNext()) {
                  final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                  final String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }
                  final String _tmpPortalUrl;
                  if (_cursor.isNull(_cursorIndexOfPortalUrl)) {
                     _tmpPortalUrl = null;
                  } else {
                     _tmpPortalUrl = _cursor.getString(_cursorIndexOfPortalUrl);
                  }
                  final String _tmpMac;
                  if (_cursor.isNull(_cursorIndexOfMac)) {
                     _tmpMac = null;
                  } else {
                     _tmpMac = _cursor.getString(_cursorIndexOfMac);
                  }
                  final boolean _tmpUserDefinedMac;
                  final int _tmp = _cursor.getInt(_cursorIndexOfUserDefinedMac);
                  _tmpUserDefinedMac = _tmp != 0;
                  final String _tmpSerialNumber;
                  if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
                     _tmpSerialNumber = null;
                  } else {
                     _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
                  }
                  final String _tmpDeviceId;
                  if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                     _tmpDeviceId = null;
                  } else {
                     _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                  }
                  final String _tmpDeviceId2;
                  if (_cursor.isNull(_cursorIndexOfDeviceId2)) {
                     _tmpDeviceId2 = null;
                  } else {
                     _tmpDeviceId2 = _cursor.getString(_cursorIndexOfDeviceId2);
                  }
                  final String _tmpDeviceSignature;
                  if (_cursor.isNull(_cursorIndexOfDeviceSignature)) {
                     _tmpDeviceSignature = null;
                  } else {
                     _tmpDeviceSignature = _cursor.getString(_cursorIndexOfDeviceSignature);
                  }
                  final String _tmpLogin;
                  if (_cursor.isNull(_cursorIndexOfLogin)) {
                     _tmpLogin = null;
                  } else {
                     _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
                  }
                  final String _tmpPassword;
                  if (_cursor.isNull(_cursorIndexOfPassword)) {
                     _tmpPassword = null;
                  } else {
                     _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                  }
                  final String _tmpParentalPassword;
                  if (_cursor.isNull(_cursorIndexOfParentalPassword)) {
                     _tmpParentalPassword = null;
                  } else {
                     _tmpParentalPassword = _cursor.getString(_cursorIndexOfParentalPassword);
                  }
                  final String _tmpCookie;
                  if (_cursor.isNull(_cursorIndexOfCookie)) {
                     _tmpCookie = null;
                  } else {
                     _tmpCookie = _cursor.getString(_cursorIndexOfCookie);
                  }
                  // As in the positional path, the portal_api value reaches ResourceKey.fromId
                  // even when it is null.
                  final String _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfPortalApi)) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _cursor.getString(_cursorIndexOfPortalApi);
                  }
                  final ResourceKey _tmpPortalApi;
                  _tmpPortalApi = ResourceKey.fromId(_tmp_1);
                  final LocalDateTime _tmpExpirationDate;
                  final long _tmp_2 = _cursor.getLong(_cursorIndexOfExpirationDate);
                  _tmpExpirationDate = PortalConverters.toLocalDateTime(_tmp_2);
                  final boolean _tmpLocked;
                  final int _tmp_3 = _cursor.getInt(_cursorIndexOfLocked);
                  _tmpLocked = _tmp_3 != 0;
                  final String _tmpXmlEpgUrl;
                  if (_cursor.isNull(_cursorIndexOfXmlEpgUrl)) {
                     _tmpXmlEpgUrl = null;
                  } else {
                     _tmpXmlEpgUrl = _cursor.getString(_cursorIndexOfXmlEpgUrl);
                  }
                  final Duration _tmpEpgOffset;
                  final long _tmp_4 = _cursor.getLong(_cursorIndexOfEpgOffset);
                  _tmpEpgOffset = PortalConverters.toDuration(_tmp_4);
                  final int _tmpBufferTime;
                  _tmpBufferTime = _cursor.getInt(_cursorIndexOfBufferTime);
                  final int _tmpInfoBarTimeout;
                  _tmpInfoBarTimeout = _cursor.getInt(_cursorIndexOfInfoBarTimeout);
                  final boolean _tmpPressOkToPlay;
                  final int _tmp_5 = _cursor.getInt(_cursorIndexOfPressOkToPlay);
                  _tmpPressOkToPlay = _tmp_5 != 0;
                  final boolean _tmpOneButtonPvr;
                  final int _tmp_6 = _cursor.getInt(_cursorIndexOfOneButtonPvr);
                  _tmpOneButtonPvr = _tmp_6 != 0;
                  final boolean _tmpHideAdultCategories;
                  final int _tmp_7 = _cursor.getInt(_cursorIndexOfHideAdultCategories);
                  _tmpHideAdultCategories = _tmp_7 != 0;
                  final boolean _tmpShowHiddenCategories;
                  final int _tmp_8 = _cursor.getInt(_cursorIndexOfShowHiddenCategories);
                  _tmpShowHiddenCategories = _tmp_8 != 0;
                  final boolean _tmpHideEmptyCategories;
                  final int _tmp_9 = _cursor.getInt(_cursorIndexOfHideEmptyCategories);
                  _tmpHideEmptyCategories = _tmp_9 != 0;
                  final boolean _tmpForce43To169InAutoAR;
                  final int _tmp_10 = _cursor.getInt(_cursorIndexOfForce4_3to16_9inAutoAR);
                  _tmpForce43To169InAutoAR = _tmp_10 != 0;
                  final boolean _tmpFfRewWithLeftRight;
                  final int _tmp_11 = _cursor.getInt(_cursorIndexOfFfRewWithLeftRight);
                  _tmpFfRewWithLeftRight = _tmp_11 != 0;
                  final boolean _tmpServerSideFavs;
                  final int _tmp_12 = _cursor.getInt(_cursorIndexOfServerSideFavs);
                  _tmpServerSideFavs = _tmp_12 != 0;
                  final StreamFormat _tmpStreamFormat;
                  final String _tmp_13;
                  if (_cursor.isNull(_cursorIndexOfStreamFormat)) {
                     _tmp_13 = null;
                  } else {
                     _tmp_13 = _cursor.getString(_cursorIndexOfStreamFormat);
                  }
                  _tmpStreamFormat = PortalConverters.toStreamFormat(_tmp_13);
                  final boolean _tmpShowAdultChannelsInFavs;
                  final int _tmp_14 = _cursor.getInt(_cursorIndexOfShowAdultChannelsInFavs);
                  _tmpShowAdultChannelsInFavs = _tmp_14 != 0;
                  final boolean _tmpPerCategoryNumbering;
                  final int _tmp_15 = _cursor.getInt(_cursorIndexOfPerCategoryNumbering);
                  _tmpPerCategoryNumbering = _tmp_15 != 0;
                  final EpgSource _tmpEpgSource;
                  final int _tmp_16 = _cursor.getInt(_cursorIndexOfEpgSource);
                  _tmpEpgSource = PortalConverters.toEpgSource(_tmp_16);
                  final boolean _tmpFastLoadingEnabled;
                  final int _tmp_17 = _cursor.getInt(_cursorIndexOfFastLoadingEnabled);
                  _tmpFastLoadingEnabled = _tmp_17 != 0;
                  // The same NULL rule for update times: NULL gives null, and any stored number is
                  // converted.
                  final Instant _tmpLiveTvUpdatedAt;
                  final Long _tmp_18;
                  if (_cursor.isNull(_cursorIndexOfLiveTvUpdatedAt)) {
                     _tmp_18 = null;
                  } else {
                     _tmp_18 = _cursor.getLong(_cursorIndexOfLiveTvUpdatedAt);
                  }
                  _tmpLiveTvUpdatedAt = _tmp_18 == null ? null : PortalConverters.toInstant(_tmp_18.longValue());
                  final Instant _tmpVodUpdatedAt;
                  final Long _tmp_19;
                  if (_cursor.isNull(_cursorIndexOfVodUpdatedAt)) {
                     _tmp_19 = null;
                  } else {
                     _tmp_19 = _cursor.getLong(_cursorIndexOfVodUpdatedAt);
                  }
                  _tmpVodUpdatedAt = _tmp_19 == null ? null : PortalConverters.toInstant(_tmp_19.longValue());
                  final Instant _tmpTvSeriesUpdatedAt;
                  final Long _tmp_20;
                  if (_cursor.isNull(_cursorIndexOfTvSeriesUpdatedAt)) {
                     _tmp_20 = null;
                  } else {
                     _tmp_20 = _cursor.getLong(_cursorIndexOfTvSeriesUpdatedAt);
                  }
                  _tmpTvSeriesUpdatedAt = _tmp_20 == null ? null : PortalConverters.toInstant(_tmp_20.longValue());
                  final Instant _tmpRadioUpdatedAt;
                  final Long _tmp_21;
                  if (_cursor.isNull(_cursorIndexOfRadioUpdatedAt)) {
                     _tmp_21 = null;
                  } else {
                     _tmp_21 = _cursor.getLong(_cursorIndexOfRadioUpdatedAt);
                  }
                  _tmpRadioUpdatedAt = _tmp_21 == null ? null : PortalConverters.toInstant(_tmp_21.longValue());
                  final SubtitleFontSize _tmpSubtitleFontSize;
                  final String _tmp_22;
                  if (_cursor.isNull(_cursorIndexOfSubtitleFontSize)) {
                     _tmp_22 = null;
                  } else {
                     _tmp_22 = _cursor.getString(_cursorIndexOfSubtitleFontSize);
                  }
                  _tmpSubtitleFontSize = PortalConverters.toQuality(_tmp_22);
                  // The arguments follow the same order as the positional path's constructor call;
                  // the two calls have to change together.
                  final EpgSettings _item = new EpgSettings(_tmpId, _tmpName, _tmpPortalUrl, _tmpMac, _tmpUserDefinedMac, _tmpSerialNumber, _tmpDeviceId, _tmpDeviceId2, _tmpDeviceSignature, _tmpLogin, _tmpPassword, _tmpParentalPassword, _tmpCookie, _tmpPortalApi, _tmpExpirationDate, _tmpLocked, _tmpXmlEpgUrl, _tmpEpgOffset, _tmpBufferTime, _tmpInfoBarTimeout, _tmpPressOkToPlay, _tmpOneButtonPvr, _tmpHideAdultCategories, _tmpShowHiddenCategories, _tmpHideEmptyCategories, _tmpForce43To169InAutoAR, _tmpFfRewWithLeftRight, _tmpServerSideFavs, _tmpStreamFormat, _tmpShowAdultChannelsInFavs, _tmpPerCategoryNumbering, _tmpEpgSource, _tmpFastLoadingEnabled, _tmpLiveTvUpdatedAt, _tmpVodUpdatedAt, _tmpTvSeriesUpdatedAt, _tmpRadioUpdatedAt, _tmpSubtitleFontSize);
                  _result.add(_item);
               }
               return _result;
            } finally {
               // Only the cursor is closed here. The statement stays open for kind 1 and is
               // released in finalize().
               _cursor.close();
            }
         }
      }
   }

   @Override
   public final Object call() {
      RoomSQLiteQuery _statement = this._statement;
      DbHolder __db = this.__db;
      switch (_kind) {
         // Kinds 0 and 1 both go to queryAccounts, which then picks the positional or the by-name
         // reader.
         case 0:
            return queryAccounts();
         case 1:
            return queryAccounts();
         case 2: {
            // Kind 2 reads one account row with by-name column lookups; as with kind 1, the
            // statement is released in finalize(), not in finally.
            Cursor _cursor = DBUtil.query(__db.database, _statement, false);
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfPortalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "portal_url");
               int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
               int _cursorIndexOfUserDefinedMac = CursorUtil.getColumnIndexOrThrow(_cursor, "user_defined_mac");
               int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_number");
               int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
               int _cursorIndexOfDeviceId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id2");
               int _cursorIndexOfDeviceSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "device_signature");
               int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
               int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
               int _cursorIndexOfParentalPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_password");
               int _cursorIndexOfCookie = CursorUtil.getColumnIndexOrThrow(_cursor, "cookie");
               int _cursorIndexOfPortalApi = CursorUtil.getColumnIndexOrThrow(_cursor, "portal_api");
               int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
               int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
               int _cursorIndexOfXmlEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "xml_epg_url");
               int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_offset");
               int _cursorIndexOfBufferTime = CursorUtil.getColumnIndexOrThrow(_cursor, "buffer_time");
               int _cursorIndexOfInfoBarTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "info_bar_timeout");
               int _cursorIndexOfPressOkToPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "press_ok_to_play");
               int _cursorIndexOfOneButtonPvr = CursorUtil.getColumnIndexOrThrow(_cursor, "one_button_pvr");
               int _cursorIndexOfHideAdultCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "hide_adult_categories");
               int _cursorIndexOfShowHiddenCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "show_hidden_categories");
               int _cursorIndexOfHideEmptyCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "hide_empty_categories");
               int _cursorIndexOfForce4_3to16_9inAutoAR = CursorUtil.getColumnIndexOrThrow(_cursor, "force4_3to16_9inAutoAR");
               int _cursorIndexOfFfRewWithLeftRight = CursorUtil.getColumnIndexOrThrow(_cursor, "ff_rew_with_left_right");
               int _cursorIndexOfServerSideFavs = CursorUtil.getColumnIndexOrThrow(_cursor, "server_side_favs");
               int _cursorIndexOfStreamFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_format");
               int _cursorIndexOfShowAdultChannelsInFavs = CursorUtil.getColumnIndexOrThrow(_cursor, "show_adult_channels_in_favs");
               int _cursorIndexOfPerCategoryNumbering = CursorUtil.getColumnIndexOrThrow(_cursor, "per_category_numbering");
               int _cursorIndexOfEpgSource = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_source");
               int _cursorIndexOfFastLoadingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "fast_loading_enabled");
               int _cursorIndexOfLiveTvUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "live_tv_updated_at");
               int _cursorIndexOfVodUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_updated_at");
               int _cursorIndexOfTvSeriesUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_series_updated_at");
               int _cursorIndexOfRadioUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "radio_updated_at");
               int _cursorIndexOfSubtitleFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle_font_size");
               final EpgSettings _result;
               // Only the first row is read, and any later rows are ignored. An empty result
               // returns null rather than an EpgSettings with default fields.
               if (_cursor.moveToFirst()) {
                  final long _tmpId;
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                  final String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }
                  final String _tmpPortalUrl;
                  if (_cursor.isNull(_cursorIndexOfPortalUrl)) {
                     _tmpPortalUrl = null;
                  } else {
                     _tmpPortalUrl = _cursor.getString(_cursorIndexOfPortalUrl);
                  }
                  final String _tmpMac;
                  if (_cursor.isNull(_cursorIndexOfMac)) {
                     _tmpMac = null;
                  } else {
                     _tmpMac = _cursor.getString(_cursorIndexOfMac);
                  }
                  final boolean _tmpUserDefinedMac;
                  final int _tmp;
                  _tmp = _cursor.getInt(_cursorIndexOfUserDefinedMac);
                  _tmpUserDefinedMac = _tmp != 0;
                  final String _tmpSerialNumber;
                  if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
                     _tmpSerialNumber = null;
                  } else {
                     _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber);
                  }
                  final String _tmpDeviceId;
                  if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                     _tmpDeviceId = null;
                  } else {
                     _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                  }
                  final String _tmpDeviceId2;
                  if (_cursor.isNull(_cursorIndexOfDeviceId2)) {
                     _tmpDeviceId2 = null;
                  } else {
                     _tmpDeviceId2 = _cursor.getString(_cursorIndexOfDeviceId2);
                  }
                  final String _tmpDeviceSignature;
                  if (_cursor.isNull(_cursorIndexOfDeviceSignature)) {
                     _tmpDeviceSignature = null;
                  } else {
                     _tmpDeviceSignature = _cursor.getString(_cursorIndexOfDeviceSignature);
                  }
                  final String _tmpLogin;
                  if (_cursor.isNull(_cursorIndexOfLogin)) {
                     _tmpLogin = null;
                  } else {
                     _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
                  }
                  final String _tmpPassword;
                  if (_cursor.isNull(_cursorIndexOfPassword)) {
                     _tmpPassword = null;
                  } else {
                     _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                  }
                  final String _tmpParentalPassword;
                  if (_cursor.isNull(_cursorIndexOfParentalPassword)) {
                     _tmpParentalPassword = null;
                  } else {
                     _tmpParentalPassword = _cursor.getString(_cursorIndexOfParentalPassword);
                  }
                  final String _tmpCookie;
                  if (_cursor.isNull(_cursorIndexOfCookie)) {
                     _tmpCookie = null;
                  } else {
                     _tmpCookie = _cursor.getString(_cursorIndexOfCookie);
                  }
                  // The same conversions as queryAccounts follow field by field, so a change to a
                  // column's conversion there has to be repeated here.
                  final String _tmp_1;
                  if (_cursor.isNull(_cursorIndexOfPortalApi)) {
                     _tmp_1 = null;
                  } else {
                     _tmp_1 = _cursor.getString(_cursorIndexOfPortalApi);
                  }
                  final ResourceKey _tmpPortalApi;
                  _tmpPortalApi = ResourceKey.fromId(_tmp_1);
                  final LocalDateTime _tmpExpirationDate;
                  final long _tmp_2;
                  _tmp_2 = _cursor.getLong(_cursorIndexOfExpirationDate);
                  _tmpExpirationDate = PortalConverters.toLocalDateTime(_tmp_2);
                  final boolean _tmpLocked;
                  final int _tmp_3;
                  _tmp_3 = _cursor.getInt(_cursorIndexOfLocked);
                  _tmpLocked = _tmp_3 != 0;
                  final String _tmpXmlEpgUrl;
                  if (_cursor.isNull(_cursorIndexOfXmlEpgUrl)) {
                     _tmpXmlEpgUrl = null;
                  } else {
                     _tmpXmlEpgUrl = _cursor.getString(_cursorIndexOfXmlEpgUrl);
                  }
                  final Duration _tmpEpgOffset;
                  final long _tmp_4;
                  _tmp_4 = _cursor.getLong(_cursorIndexOfEpgOffset);
                  _tmpEpgOffset = PortalConverters.toDuration(_tmp_4);
                  final int _tmpBufferTime;
                  _tmpBufferTime = _cursor.getInt(_cursorIndexOfBufferTime);
                  final int _tmpInfoBarTimeout;
                  _tmpInfoBarTimeout = _cursor.getInt(_cursorIndexOfInfoBarTimeout);
                  final boolean _tmpPressOkToPlay;
                  final int _tmp_5;
                  _tmp_5 = _cursor.getInt(_cursorIndexOfPressOkToPlay);
                  _tmpPressOkToPlay = _tmp_5 != 0;
                  final boolean _tmpOneButtonPvr;
                  final int _tmp_6;
                  _tmp_6 = _cursor.getInt(_cursorIndexOfOneButtonPvr);
                  _tmpOneButtonPvr = _tmp_6 != 0;
                  final boolean _tmpHideAdultCategories;
                  final int _tmp_7;
                  _tmp_7 = _cursor.getInt(_cursorIndexOfHideAdultCategories);
                  _tmpHideAdultCategories = _tmp_7 != 0;
                  final boolean _tmpShowHiddenCategories;
                  final int _tmp_8;
                  _tmp_8 = _cursor.getInt(_cursorIndexOfShowHiddenCategories);
                  _tmpShowHiddenCategories = _tmp_8 != 0;
                  final boolean _tmpHideEmptyCategories;
                  final int _tmp_9;
                  _tmp_9 = _cursor.getInt(_cursorIndexOfHideEmptyCategories);
                  _tmpHideEmptyCategories = _tmp_9 != 0;
                  final boolean _tmpForce43To169InAutoAR;
                  final int _tmp_10;
                  _tmp_10 = _cursor.getInt(_cursorIndexOfForce4_3to16_9inAutoAR);
                  _tmpForce43To169InAutoAR = _tmp_10 != 0;
                  final boolean _tmpFfRewWithLeftRight;
                  final int _tmp_11;
                  _tmp_11 = _cursor.getInt(_cursorIndexOfFfRewWithLeftRight);
                  _tmpFfRewWithLeftRight = _tmp_11 != 0;
                  final boolean _tmpServerSideFavs;
                  final int _tmp_12;
                  _tmp_12 = _cursor.getInt(_cursorIndexOfServerSideFavs);
                  _tmpServerSideFavs = _tmp_12 != 0;
                  final StreamFormat _tmpStreamFormat;
                  final String _tmp_13;
                  if (_cursor.isNull(_cursorIndexOfStreamFormat)) {
                     _tmp_13 = null;
                  } else {
                     _tmp_13 = _cursor.getString(_cursorIndexOfStreamFormat);
                  }
                  _tmpStreamFormat = PortalConverters.toStreamFormat(_tmp_13);
                  final boolean _tmpShowAdultChannelsInFavs;
                  final int _tmp_14;
                  _tmp_14 = _cursor.getInt(_cursorIndexOfShowAdultChannelsInFavs);
                  _tmpShowAdultChannelsInFavs = _tmp_14 != 0;
                  final boolean _tmpPerCategoryNumbering;
                  final int _tmp_15;
                  _tmp_15 = _cursor.getInt(_cursorIndexOfPerCategoryNumbering);
                  _tmpPerCategoryNumbering = _tmp_15 != 0;
                  final EpgSource _tmpEpgSource;
                  final int _tmp_16;
                  _tmp_16 = _cursor.getInt(_cursorIndexOfEpgSource);
                  _tmpEpgSource = PortalConverters.toEpgSource(_tmp_16);
                  final boolean _tmpFastLoadingEnabled;
                  final int _tmp_17;
                  _tmp_17 = _cursor.getInt(_cursorIndexOfFastLoadingEnabled);
                  _tmpFastLoadingEnabled = _tmp_17 != 0;
                  final Instant _tmpLiveTvUpdatedAt;
                  final Long _tmp_18;
                  if (_cursor.isNull(_cursorIndexOfLiveTvUpdatedAt)) {
                     _tmp_18 = null;
                  } else {
                     _tmp_18 = _cursor.getLong(_cursorIndexOfLiveTvUpdatedAt);
                  }
                  _tmpLiveTvUpdatedAt = _tmp_18 == null ? null : PortalConverters.toInstant(_tmp_18.longValue());
                  final Instant _tmpVodUpdatedAt;
                  final Long _tmp_19;
                  if (_cursor.isNull(_cursorIndexOfVodUpdatedAt)) {
                     _tmp_19 = null;
                  } else {
                     _tmp_19 = _cursor.getLong(_cursorIndexOfVodUpdatedAt);
                  }
                  _tmpVodUpdatedAt = _tmp_19 == null ? null : PortalConverters.toInstant(_tmp_19.longValue());
                  final Instant _tmpTvSeriesUpdatedAt;
                  final Long _tmp_20;
                  if (_cursor.isNull(_cursorIndexOfTvSeriesUpdatedAt)) {
                     _tmp_20 = null;
                  } else {
                     _tmp_20 = _cursor.getLong(_cursorIndexOfTvSeriesUpdatedAt);
                  }
                  _tmpTvSeriesUpdatedAt = _tmp_20 == null ? null : PortalConverters.toInstant(_tmp_20.longValue());
                  final Instant _tmpRadioUpdatedAt;
                  final Long _tmp_21;
                  if (_cursor.isNull(_cursorIndexOfRadioUpdatedAt)) {
                     _tmp_21 = null;
                  } else {
                     _tmp_21 = _cursor.getLong(_cursorIndexOfRadioUpdatedAt);
                  }
                  _tmpRadioUpdatedAt = _tmp_21 == null ? null : PortalConverters.toInstant(_tmp_21.longValue());
                  final SubtitleFontSize _tmpSubtitleFontSize;
                  final String _tmp_22;
                  if (_cursor.isNull(_cursorIndexOfSubtitleFontSize)) {
                     _tmp_22 = null;
                  } else {
                     _tmp_22 = _cursor.getString(_cursorIndexOfSubtitleFontSize);
                  }
                  _tmpSubtitleFontSize = PortalConverters.toQuality(_tmp_22);
                  // The same argument order as both queryAccounts constructor calls.
                  _result = new EpgSettings(_tmpId, _tmpName, _tmpPortalUrl, _tmpMac, _tmpUserDefinedMac, _tmpSerialNumber, _tmpDeviceId, _tmpDeviceId2, _tmpDeviceSignature, _tmpLogin, _tmpPassword, _tmpParentalPassword, _tmpCookie, _tmpPortalApi, _tmpExpirationDate, _tmpLocked, _tmpXmlEpgUrl, _tmpEpgOffset, _tmpBufferTime, _tmpInfoBarTimeout, _tmpPressOkToPlay, _tmpOneButtonPvr, _tmpHideAdultCategories, _tmpShowHiddenCategories, _tmpHideEmptyCategories, _tmpForce43To169InAutoAR, _tmpFfRewWithLeftRight, _tmpServerSideFavs, _tmpStreamFormat, _tmpShowAdultChannelsInFavs, _tmpPerCategoryNumbering, _tmpEpgSource, _tmpFastLoadingEnabled, _tmpLiveTvUpdatedAt, _tmpVodUpdatedAt, _tmpTvSeriesUpdatedAt, _tmpRadioUpdatedAt, _tmpSubtitleFontSize);
               } else {
                  _result = null;
               }
               return _result;
            } finally {
               // The statement is not released on this path; finalize() releases it for kind 2.
               _cursor.close();
            }
         }
         // Kind 3 reads column 0 of the first row as a long and converts it to a Duration. NULL
         // and an empty result both give null.
         case 3: {
            Cursor _cursor = DBUtil.query(__db.database, _statement, false);
            try {
               final Duration _result;
               if (_cursor.moveToFirst()) {
                  final Long _tmp;
                  if (_cursor.isNull(0)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getLong(0);
                  }
                  // The converter runs only for a present value; a stored 0 is still converted,
                  // while NULL skips it.
                  if (_tmp != null) {
                     _result = PortalConverters.toDuration(_tmp);
                  } else {
                     _result = null;
                  }
               } else {
                  _result = null;
               }
               return _result;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
         // Kind 4 reads column 0 as an int. An empty result gives 0, so the caller cannot tell "no
         // row" from a stored 0. The int is boxed to Integer on return.
         case 4: {
            Cursor _cursor = DBUtil.query(__db.database, _statement, false);
            try {
               final int _result;
               if (_cursor.moveToFirst()) {
                  _result = _cursor.getInt(0);
               } else {
                  _result = 0;
               }
               return _result;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
         // Kinds 5 to 9 go to queryBoolean, which applies its own rules for no row and NULL per
         // kind.
         case 5:
            return queryBoolean();
         case 6:
            return queryBoolean();
         case 7:
            return queryBoolean();
         case 8:
            return queryBoolean();
         case 9:
            return queryBoolean();
         // Kind 10 reads the first two columns of the first row; an empty result gives null
         // instead of a FavoriteSettings with both flags false.
         case 10: {
            Cursor _cursor = DBUtil.query(__db.database, _statement, false);
            try {
               final FavoriteSettings _result;
               if (_cursor.moveToFirst()) {
                  final boolean _tmp;
                  final int _tmp_1;
                  _tmp_1 = _cursor.getInt(0);
                  _tmp = _tmp_1 != 0;
                  final boolean _tmp_2;
                  final int _tmp_3;
                  _tmp_3 = _cursor.getInt(1);
                  _tmp_2 = _tmp_3 != 0;
                  // The first two columns are read as flags, in this order, into the FavoriteSettings
                  // constructor; any non-zero value counts as true.
                  _result = new FavoriteSettings(_tmp, _tmp_2);
               } else {
                  _result = null;
               }
               return _result;
            } finally {
               // The statement stays open for kind 10; finalize() releases it.
               _cursor.close();
            }
         }
         // Kind 11 maps column 0 of the first row to an EpgSource through
         // PortalConverters.toEpgSource. There is no NULL check on the column; only an empty
         // result gives null.
         case 11: {
            Cursor _cursor = DBUtil.query(__db.database, _statement, false);
            try {
               final EpgSource _result;
               if (_cursor.moveToFirst()) {
                  final int _tmp;
                  _tmp = _cursor.getInt(0);
                  _result = PortalConverters.toEpgSource(_tmp);
               } else {
                  _result = null;
               }
               return _result;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
         // Kind 12 lands in queryBoolean's default branch, so NULL and "no row" give null, as for
         // kind 5.
         case 12:
            return queryBoolean();
         // Kinds 13 to 16 go to queryInstant, whose branches all read the same way.
         case 13:
            return queryInstant();
         case 14:
            return queryInstant();
         case 15:
            return queryInstant();
         case 16:
            return queryInstant();
         // Any kind outside 0 to 16, such as 17 or -1, reads column 0 of the first row as a string
         // and maps it to a SubtitleFontSize.
         default: {
            Cursor _cursor = DBUtil.query(__db.database, _statement, false);
            try {
               final SubtitleFontSize _result;
               if (_cursor.moveToFirst()) {
                  final String _tmp;
                  if (_cursor.isNull(0)) {
                     _tmp = null;
                  } else {
                     _tmp = _cursor.getString(0);
                  }
                  // toQuality is called only for a non-null string, so NULL and an empty result
                  // both return null.
                  if (_tmp != null) {
                     _result = PortalConverters.toQuality(_tmp);
                  } else {
                     _result = null;
                  }
               } else {
                  _result = null;
               }
               return _result;
            } finally {
               _cursor.close();
               _statement.release();
            }
         }
      }
   }

   // Kinds 1, 2 and 10 keep the statement open after call(); it is released here instead.
   @Override
   public final void finalize() throws Throwable {
      // The garbage collector runs this at an unspecified time after the task becomes unreachable,
      // if at all. The release for the three kinds that defer it is therefore not tied to when
      // call() returns.
      RoomSQLiteQuery _statement = this._statement;
      switch (_kind) {
         case 1: {
            _statement.release();
            break;
         }
         case 2: {
            _statement.release();
            break;
         }
         case 10: {
            _statement.release();
            break;
         }
         default:
            // Every other kind has already released its statement inside call(), so only Object's
            // finalize runs here.
            super.finalize();
      }
   }
}
